/*
 * Runs a logout whenever the app-wide mediator signals one. Construction fills the lateinit fields
 * from a dedicated component and subscribes to the mediator. Each signal then runs the logout
 * command and, once it completes, opens the guest main screen on the main thread.
 */
package com.ralnevo.fenrevik.baseapp.cleaner

import android.content.Context
import com.ralnevo.fenrevik.basedeals.LogoutCommand
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.mediator.AppCommunicationMediator
import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class UserDataCleaner(appProvider: AppProvider) {

    @Inject
    lateinit var mediator: AppCommunicationMediator

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var baseAppNavigator: BaseAppNavigator

    @Inject
    lateinit var logoutCommand: LogoutCommand

    init {
        // Injection has to come first, because reading a lateinit field before it is set throws.
        UserDataCleanerComponent.init(appProvider).inject(this)

        // Log out whenever the mediator signals it
        mediator.observe { logout() }
    }

    private fun logout() {
        logoutCommand.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleCompletableObserver { onComplete = { baseAppNavigator.openGuestMainScreen(context) } })
    }
}
