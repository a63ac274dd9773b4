/*
 * Drives the sign-in screen by exposing three LiveData values: whether fingerprint sign-in is
 * offered, whether the app's own fingerprint dialog is shown, and the result of each attempt.
 * displayFingerprintPrompt uses the biometric delegate when biometrics are enabled. Otherwise it
 * uses the fingerprint manager and shows the in-app dialog, then feeds each callback result into
 * the sign-in state while counting errors. checkInputtedPin compares a typed PIN with the one
 * stored in settings. On success, either path marks the user authorized in settings. The chosen
 * manager is kept so it can be cancelled after too many errors or when the model is cleared.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionLiveData
import com.ralnevo.fenrevik.login.biometric.FingerprintManager
import com.ralnevo.fenrevik.login.biometric.FingerprintUtils
import com.ralnevo.fenrevik.login.biometric.SignInError
import com.ralnevo.fenrevik.login.biometric.SignInResult
import com.ralnevo.fenrevik.login.biometric.SignInSuccess
import com.ralnevo.fenrevik.login.di.BiometricDelegateName
import com.ralnevo.fenrevik.login.di.FingerprintDelegateName
import javax.inject.Inject

/**
 * Error limit for one prompt session: the first error brings the count to 1 and the second reaches
 * 2, which cancels the prompt and turns fingerprint sign-in off.
 */
private const val MAX_SIGN_IN_ERRORS_COUNT = 2

class SignInViewModel @Inject constructor(
        @FingerprintDelegateName
        private val fingerprintManager: FingerprintManager,
        @BiometricDelegateName
        private val biometricDelegate: FingerprintManager,
        private val fingerprintUtils: FingerprintUtils,
        private val settings: Settings
) : ViewModel() {

    private val _fingerprintEnabledLive by lazy { MutableLiveData<Boolean>() }
    private val _fingerPrintDialogLive by lazy { MutableLiveData<Boolean>() }
    private val _signInStateLive by lazy { ActionLiveData<SignInResult>() }
    /**
     * Counts errors since the last displayFingerprintPrompt call, which resets it to zero.
     */
    private var countOfError = 0
    private var manager: FingerprintManager? = null

    val isFingerPrintEnabled: LiveData<Boolean>
        get() = _fingerprintEnabledLive
    val isFingerPrintDialogLive: LiveData<Boolean>
        get() = _fingerPrintDialogLive
    val signInStateLive: LiveData<SignInResult>
        get() = _signInStateLive

    init {
        // Fingerprint sign-in is offered only when the device reports fingerprint as enabled and
        // settings allow it.
        _fingerprintEnabledLive.value = fingerprintUtils.isFingerprintEnabled()
                && settings.isAllowFingerprint
    }

    fun displayFingerprintPrompt() {
        countOfError = 0
        val selectedManager = if (fingerprintUtils.isBiometricEnabled()) {
            biometricDelegate
        } else {
            // Only the fallback manager needs the in-app dialog, so the biometric path leaves this
            // value untouched.
            _fingerPrintDialogLive.value = true
            fingerprintManager
        }
        manager = selectedManager
        selectedManager?.displayPrompt { result ->
            if (result == SignInSuccess) {
                settings.isAuthorizedUser = true
            }
            _signInStateLive.value = result
            if (result is SignInError) {
                countOfError++
            }
            // Once the limit is hit, the prompt is cancelled, the dialog is hidden and fingerprint
            // sign-in is withdrawn, leaving PIN entry.
            if (countOfError >= MAX_SIGN_IN_ERRORS_COUNT) {
                manager?.cancel()
                _fingerPrintDialogLive.value = false
                _fingerprintEnabledLive.value = false
            }
        }
    }

    fun checkInputtedPin(pinCode: String) {
        _signInStateLive.value =
                if (verifyPinCode(pinCode)) {
                    settings.isAuthorizedUser = true
                    SignInSuccess
                } else {
                    SignInError()
                }
    }

    private fun verifyPinCode(inputtedPinCode: String): Boolean {
        return inputtedPinCode == settings.pinCode
    }

    override fun onCleared() {
        // Cancels a prompt that may still be listening when the model is destroyed.
        manager?.cancel()
        super.onCleared()
    }
}
