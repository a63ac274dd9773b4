/*
 * Builds the Dagger graph that injects MarketProductsDialog with one AdditionalServiceValue and a
 * map from String keys to Int values, plus bindings from AppProvider. No module is listed, so this
 * graph has no network service.
 */
package com.fenrevik.additional_services.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.additional_services.presentation.fragment.MarketProductsDialog
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class]
)
interface MarketProductsComponent {

    fun inject(fragment: MarketProductsDialog)

    companion object {
        fun init(
            appProvider: AppProvider,
            value: AdditionalServiceValue,
            currentValues: Map<String, Int>
        ): MarketProductsComponent {
            return DaggerMarketProductsComponent.builder()
                .appProvider(appProvider)
                .value(value)
                .currentValues(currentValues.toMutableMap())
                .build()
        }
    }

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun value(value: AdditionalServiceValue): Builder

        @BindsInstance
        fun currentValues(currentValues: Map<String, Int>): Builder

        fun appProvider(appProvider: AppProvider): Builder
        fun build(): MarketProductsComponent
    }
}
