/*
 * Dagger component that injects the loyalty card screen, taking shared bindings from AppProvider
 * and the service from LoyaltyProgramModule.
 */
package com.fenrevik.loyalty_program.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramCardFragment
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [
        LoyaltyProgramModule::class
    ]
)
interface LoyaltyProgramComponent {

    fun inject(fragment: LoyaltyProgramCardFragment)

    companion object {
        // Uses the generated builder; only appProvider is needed because this component has no
        // runtime values.
        fun init(appProvider: AppProvider): LoyaltyProgramComponent = DaggerLoyaltyProgramComponent.builder()
            .appProvider(appProvider).build()
    }
}
