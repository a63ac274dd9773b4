/*
 * Dagger module that binds two FingerprintManager implementations and tells them apart by
 * qualifier: FingerprintManagerImpl under FingerprintDelegateName and BiometricManagerImpl under
 * BiometricDelegateName. An injection point chooses one by carrying the matching annotation.
 */
package com.ralnevo.fenrevik.login.di

import com.ralnevo.fenrevik.login.biometric.BiometricManagerImpl
import com.ralnevo.fenrevik.login.biometric.FingerprintManager
import com.ralnevo.fenrevik.login.biometric.FingerprintManagerImpl
import dagger.Binds
import dagger.Module

@Module
interface LoginModule {

    @FingerprintDelegateName
    @Binds
    fun provideFingerprintManagerImpl(manager: FingerprintManagerImpl): FingerprintManager

    @BiometricDelegateName
    @Binds
    fun provideBiometricManagerImpl(manager: BiometricManagerImpl): FingerprintManager
}
