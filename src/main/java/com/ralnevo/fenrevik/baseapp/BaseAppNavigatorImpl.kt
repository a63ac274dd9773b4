/*
 * Implements the app-level navigator. It starts the app's own activities for the guest main screen
 * and the start screen. For support chat it fires an implicit VIEW intent, so the chat screen is
 * found through intent filters and not by class.
 */
package com.ralnevo.fenrevik.baseapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.baseapp.presentation.activity.StartActivity
import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator
import javax.inject.Inject

/**
 * It has no dependencies. The injectable constructor lets Dagger create it.
 */
class BaseAppNavigatorImpl @Inject constructor() : BaseAppNavigator {

    override fun openGuestMainScreen(context: Context) {
        MainActivity.start(context)
    }

    override fun openStartScreen(context: Context) {
        StartActivity.start(context)
    }

    override fun openSupportChat(context: Context) {
        // Resolved by whichever activity filters the fenrevik scheme with host chat.com; with
        // none, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("fenrevik://chat.com")
        })
    }

}
