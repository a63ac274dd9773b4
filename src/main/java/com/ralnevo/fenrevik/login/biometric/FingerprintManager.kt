package com.ralnevo.fenrevik.login.biometric

/**
 * Asks the user for a fingerprint and reports each attempt until cancelled.
 */
interface FingerprintManager {

    /**
     * Starts listening; [onResult] gets [SignInSuccess] or a [SignInError] for every attempt.
     */
    fun displayPrompt(onResult: (SignInResult) -> Unit)

    /**
     * Stops a running prompt; no result is reported after it.
     */
    fun cancel()
}
