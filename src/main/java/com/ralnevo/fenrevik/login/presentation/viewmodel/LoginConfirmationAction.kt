/*
 * Carries the one-shot navigation event emitted after a code is confirmed.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class LoginConfirmationAction(
    val openCreateCodeScreen: SimpleAction? = null
)
