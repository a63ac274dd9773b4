/*
 * Screen where the user creates a PIN, which must be typed twice and match before it is saved to
 * Settings. The pin view reports each complete entry to onCodeEntered. That method uses
 * isCodeEntered and enteredCode to tell the first entry from the confirmation. On a match it saves
 * the code. It then either asks whether to allow fingerprint login or goes straight to the start
 * screen through the router.
 */
package com.ralnevo.fenrevik.login.presentation.fragment

import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.login.R
import com.ralnevo.fenrevik.login.biometric.FingerprintUtils
import com.ralnevo.fenrevik.login.di.LoginComponent
import com.ralnevo.fenrevik.login.router.LoginRouter
import kotlinx.android.synthetic.main.fragment_pin_view.*
import javax.inject.Inject

class CreateCodeFragment : SimpleFragment() {

    @Inject
    lateinit var router: LoginRouter

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var fingerprintUtils: FingerprintUtils

    /**
     * True once a first code has been stored, so the next entry counts as the confirmation.
     */
    private var isCodeEntered = false

    private var enteredCode: String = ""

    override fun inject(appProvider: AppProvider) {
        LoginComponent.init(appProvider).inject(this)
    }

    override var needTransparentBars: Boolean = true

    override fun setupViews(savedInstanceState: Bundle?) {
        pin_view.setHintText(getString(R.string.pin_view_code_create))
        pin_view.setForgotCodeButtonEnabled(false)
        pin_view.setFingerprintEnabled(false)
        pin_view.setOnCodeEnteredAction(::onCodeEntered)
    }

    // The first entry stores the code, the second one has to repeat it
    private fun onCodeEntered(code: String) {
        when {
            !isCodeEntered -> {
                isCodeEntered = true
                enteredCode = code
                pin_view.setHintText(getString(R.string.pin_view_code_create_repeat))
                pin_view.clear()
            }
            // A mismatch resets both fields, so the user starts over from the first entry; for
            // example, 1234 then 1243 discards 1234.
            enteredCode != code -> {
                isCodeEntered = false
                enteredCode = ""
                pin_view.setHintText(getString(R.string.pin_view_code_create_error))
                pin_view.showError()
            }
            enteredCode == code -> {
                settings.pinCode = enteredCode
                // The dialog appears only when FingerprintUtils reports fingerprint as enabled;
                // otherwise isAllowFingerprint is left unchanged.
                if (fingerprintUtils.isFingerprintEnabled()) {
                    messageDialog = MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Вход по отпечатку пальца")
                        .setMessage("Вы хотите активировать вход по отпечатку пальца?")
                        .setPositiveButton("Да") { _, _ -> onCreateCodeFinished(true) }
                        .setNegativeButton("Нет") { _, _ -> onCreateCodeFinished(false) }
                        .setOnCancelListener { router.openStartScreen(requireActivity()) }
                        .show()
                } else router.openStartScreen(requireActivity())
            }
        }
    }

    private fun onCreateCodeFinished(isAllowFingerprint: Boolean) {
        settings.isAllowFingerprint = isAllowFingerprint
        // cancel() fires the dialog's cancel listener, which opens the start screen, so both
        // buttons end there after the choice is stored.
        messageDialog?.cancel()
    }

    override val layoutId: Int = R.layout.fragment_pin_view
    override val screenName: String = "Код входа"
}
