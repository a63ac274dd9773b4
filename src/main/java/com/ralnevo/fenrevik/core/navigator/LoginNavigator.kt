/*
 * Declares one action that opens the login screen from a given Context.
 */
package com.ralnevo.fenrevik.core.navigator

import android.content.Context

interface LoginNavigator {

    fun openLoginScreen(context: Context)
}
