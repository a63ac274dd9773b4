package com.ralnevo.fenrevik.login.biometric

/**
 * Outcome of one sign-in attempt, by PIN or fingerprint: [SignInSuccess] or [SignInError].
 */
sealed class SignInResult
