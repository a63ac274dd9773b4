/*
 * Builds the Dagger graph that injects MarketTotalOrderDialog with a list of
 * AdditionalServiceValue items and a map from String keys to Int values, alongside AppProvider
 * bindings; no module is listed, so it holds no network service.
 */
package com.fenrevik.additional_services.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.additional_services.presentation.fragment.MarketTotalOrderDialog
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class]
)
interface MarketTotalOrderComponent {

    fun inject(fragment: MarketTotalOrderDialog)

    companion object {
        fun init(
            appProvider: AppProvider,
            values: List<AdditionalServiceValue>,
            currentValues: Map<String, Int>
        ): MarketTotalOrderComponent {
            return DaggerMarketTotalOrderComponent.builder()
                .appProvider(appProvider)
                .values(values)
                .currentValues(currentValues.toMutableMap())
                .build()
        }
    }

    @Component.Builder
    interface Builder {
        /**
         * Binds the whole list as one instance; an empty list is accepted as it is.
         */
        @BindsInstance
        fun values(value: List<AdditionalServiceValue>): Builder

        @BindsInstance
        fun currentValues(currentValues: Map<String, Int>): Builder

        fun appProvider(appProvider: AppProvider): Builder
        fun build(): MarketTotalOrderComponent
    }
}
