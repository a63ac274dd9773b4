/*
 * Dagger graph for the payment web fragment, supplying the web payment service from
 * PaymentWebModule and shared objects from AppProvider; init needs only the app provider.
 */
package com.ralnevo.fenrevik.payment.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentWebFragment

import dagger.Component

@FragmentScope
@Component(modules = [
    PaymentWebModule::class
], dependencies = [AppProvider::class])
interface PaymentWebComponent {

    fun inject(fragment: PaymentWebFragment)

    companion object {

        fun init(appProvider: AppProvider): PaymentWebComponent {
            return DaggerPaymentWebComponent.builder()
                .appProvider(appProvider)
                .build()
        }
    }
}
