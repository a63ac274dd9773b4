/*
 * Implements FingerprintManager with the deprecated platform fingerprint service. displayPrompt
 * looks up the service, stops any earlier session, stores a new CancellationSignal and starts
 * listening. cancel() fires and clears that signal. Success and each rejected read reach onResult.
 */
package com.ralnevo.fenrevik.login.biometric

import android.content.Context
import android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
import android.hardware.fingerprint.FingerprintManager.AuthenticationResult
import android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_CANCELED
import android.os.CancellationSignal
import javax.inject.Inject

/**
 * Listens to the fingerprint sensor with the platform FingerprintManager; the app shows its own
 * dialog meanwhile.
 */
@Suppress("DEPRECATION")
class FingerprintManagerImpl @Inject constructor(private val context: Context) : FingerprintManager {

    private var cancellationSignal: CancellationSignal? = null

    override fun displayPrompt(onResult: (SignInResult) -> Unit) {
        val manager = context.getSystemService(Context.FINGERPRINT_SERVICE)
                // If the service is missing or of another type, the call returns before cancel().
                // No listening starts, onResult is never called, and a session already running
                // keeps going.
                as? android.hardware.fingerprint.FingerprintManager ?: return
        cancel()
        val signal = CancellationSignal()
        cancellationSignal = signal
        // Passes no crypto object and flags of 0.
        manager.authenticate(null, signal, 0, object : AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: AuthenticationResult?) {
                onResult(SignInSuccess)
            }

            override fun onAuthenticationFailed() {
                onResult(SignInError())
            }

            // Cancelling by the app is not a failed attempt.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                // Only this code is dropped. Every other error code still reports SignInError.
                if (errorCode != FINGERPRINT_ERROR_CANCELED) onResult(SignInError())
            }
        }, null)
    }

    override fun cancel() {
        cancellationSignal?.cancel()
        cancellationSignal = null
    }
}
