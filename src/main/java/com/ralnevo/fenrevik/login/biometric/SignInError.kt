package com.ralnevo.fenrevik.login.biometric

/**
 * A rejected PIN or fingerprint; a new instance per attempt.
 */
class SignInError : SignInResult()
