/*
 * Dagger graph for the payment type fragment, taking a deal id bound directly on its builder
 * alongside AppProvider and the deal data module.
 */
package com.ralnevo.fenrevik.payment.di

import com.ralnevo.fenrevik.basedeals.deal.DealDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentTypeFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [
        AppProvider::class
    ],
    modules = [
        DealDataModule::class
    ]
)
interface PaymentTypeComponent {

    fun inject(fragment: PaymentTypeFragment)

    @Component.Builder
    interface Builder {

        // Binds the id as an unqualified Long, so any other unqualified Long binding in this graph
        // would be a duplicate.
        @BindsInstance
        fun dealId(id: Long): Builder

        fun build(): PaymentTypeComponent

        fun appProvider(appProvider: AppProvider): Builder
    }

    companion object {

        /**
         * Setter order is free, but build fails if either value is left unset.
         */
        fun init(appProvider: AppProvider, dealId: Long): PaymentTypeComponent {
            return DaggerPaymentTypeComponent.builder()
                .appProvider(appProvider)
                .dealId(dealId)
                .build()
        }
    }
}
