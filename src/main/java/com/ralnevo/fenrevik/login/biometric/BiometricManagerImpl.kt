/*
 * Implements FingerprintManager on top of BiometricPrompt. displayPrompt stops any prompt still
 * tied to cancellationSignal, stores a fresh signal, and shows a new prompt whose callbacks run on
 * the main executor. cancel() fires the stored signal and forgets it; the negative button calls
 * cancel() as well.
 */
package com.ralnevo.fenrevik.login.biometric

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import com.ralnevo.fenrevik.login.R
import javax.inject.Inject

/**
 * Asks for a fingerprint through the system biometric prompt (API 28+), which draws its own
 * dialog.
 */
class BiometricManagerImpl @Inject constructor(private val context: Context) : FingerprintManager {

    private var cancellationSignal: CancellationSignal? = null

    override fun displayPrompt(onResult: (SignInResult) -> Unit) {
        // Cancelling first keeps at most one prompt tied to cancellationSignal. Otherwise the old
        // signal would be overwritten and that prompt could no longer be stopped by cancel().
        cancel()
        val signal = CancellationSignal()
        cancellationSignal = signal
        // Context.mainExecutor needs API 28, the same level BiometricPrompt requires.
        val executor = context.mainExecutor
        BiometricPrompt.Builder(context)
            .setTitle(context.getString(R.string.fingerprint_prompt_title))
            .setNegativeButton(context.getString(R.string.fingerprint_prompt_cancel), executor) { _, _ ->
                cancel()
            }
            .build()
            .authenticate(signal, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    onResult(SignInSuccess)
                }

                override fun onAuthenticationFailed() {
                    // Reported for a read that did not match. The prompt stays open, so one
                    // displayPrompt call can deliver several SignInError results.
                    onResult(SignInError())
                }

                // Cancelling by the user or the app is not a failed attempt.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    if (errorCode != BiometricPrompt.BIOMETRIC_ERROR_CANCELED &&
                        errorCode != BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
                    ) onResult(SignInError())
                }
            })
    }

    override fun cancel() {
        cancellationSignal?.cancel()
        cancellationSignal = null
    }
}
