/*
 * Dagger graph for the calculator, pay-for-flat, schedule and history fragments, combining the
 * deal, flat and shared payment data modules with objects exposed by AppProvider. Callers build it
 * through init, which supplies the flat id and add-value flag that PaymentShareDataModule
 * publishes as named bindings. Each fragment is then filled by calling its matching inject.
 */
package com.ralnevo.fenrevik.payment.di

import com.ralnevo.fenrevik.basedeals.deal.DealDataModule
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.payment.presentation.fragment.CalculatorFragment
import com.ralnevo.fenrevik.payment.presentation.fragment.PayForFlatFragment
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentScheduleFragment
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentsHistoryFragment

import dagger.Component

@FragmentScope
@Component(modules = [
    DealDataModule::class,
    FlatDataModule::class,
    PaymentShareDataModule::class
], dependencies = [AppProvider::class])
interface PaymentComponent {

    fun inject(fragment: CalculatorFragment)

    fun inject(fragment: PayForFlatFragment)

    fun inject(fragment: PaymentScheduleFragment)

    fun inject(fragment: PaymentsHistoryFragment)

    companion object {

        // When a caller omits them, the defaults of 0 and false reach the graph unchanged.
        fun init(appProvider: AppProvider, flatId: Long = 0, canAddValue: Boolean = false): PaymentComponent {
            return DaggerPaymentComponent.builder()
                .appProvider(appProvider)
                .paymentShareDataModule(PaymentShareDataModule(flatId, canAddValue))
                .build()
        }
    }
}
