/*
 * Implements LoginNavigator by handing the caller's context to AuthorizationActivity.start, which
 * opens the login screen.
 */
package com.ralnevo.fenrevik.login.router

import android.content.Context
import com.ralnevo.fenrevik.core.navigator.LoginNavigator
import com.ralnevo.fenrevik.login.presentation.activity.AuthorizationActivity
import javax.inject.Inject

class LoginNavigatorImpl @Inject constructor() : LoginNavigator {

    override fun openLoginScreen(context: Context) {
        AuthorizationActivity.start(context)
    }

}
