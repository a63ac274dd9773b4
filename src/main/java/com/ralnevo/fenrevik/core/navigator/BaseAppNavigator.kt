/*
 * Declares navigation actions that each open a screen from a given Context.
 */
package com.ralnevo.fenrevik.core.navigator

import android.content.Context

interface BaseAppNavigator {

    fun openStartScreen(context: Context)

    fun openSupportChat(context: Context)

    fun openGuestMainScreen(context: Context)
}
