/*
 * A SignInResult variant with no data, and a single shared instance.
 */
package com.ralnevo.fenrevik.login.biometric

object SignInSuccess
    : SignInResult()
