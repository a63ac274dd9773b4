/*
 * Dagger module that exposes the URL given at construction as a String qualified by the URL name.
 */
package com.ralnevo.fenrevik.flatregistration.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class FlatRegistrationShareDataModule(private val registrationVariableUrl: String = "") {

    @Provides
    @Named(URL)
    fun provideRegistrationVariableUrl(): String = registrationVariableUrl

    companion object {
        const val URL = "REGISTRATION_VARIABLE_URL"
    }
}
