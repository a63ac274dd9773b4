/*
 * Builds the fragment-scoped Dagger graph for the registration and payment screens from the
 * content, flat and shared-data modules, plus bindings taken from an AppProvider. Callers get it
 * through init, which passes the URL into FlatRegistrationShareDataModule so it can be injected as
 * a named String. They then call the inject overload that matches their fragment.
 */
package com.ralnevo.fenrevik.flatregistration.di

import com.ralnevo.fenrevik.basedeals.content.ContentDataModule
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment.PaymentVariableInfoFragment
import com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment.PaymentVariablesFragment
import com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment.RegistrationInfoFragment
import com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment.RegistrationVariablesFragment

import dagger.Component

@FragmentScope
@Component(
    modules = [
        ContentDataModule::class,
        FlatDataModule::class,
        FlatRegistrationShareDataModule::class
    ],
    dependencies = [AppProvider::class]
)
internal interface FlatRegistrationComponent {

    companion object {
        /**
         * Each call builds a new component, so fragments that call init separately do not share
         * scoped objects. The URL defaults to empty when a screen has none.
         */
        fun init(appProvider: AppProvider, registrationVariableUrl: String = ""): FlatRegistrationComponent =
            DaggerFlatRegistrationComponent.builder()
                .appProvider(appProvider)
                .flatRegistrationShareDataModule(FlatRegistrationShareDataModule(registrationVariableUrl))
                .build()
    }

    fun inject(fragment: PaymentVariableInfoFragment)

    fun inject(fragment: PaymentVariablesFragment)

    fun inject(fragment: RegistrationInfoFragment)

    fun inject(fragment: RegistrationVariablesFragment)
}
