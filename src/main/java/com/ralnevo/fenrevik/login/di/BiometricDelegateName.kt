/*
 * Dagger qualifier marking the FingerprintManager binding backed by BiometricManagerImpl.
 */
package com.ralnevo.fenrevik.login.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BiometricDelegateName
