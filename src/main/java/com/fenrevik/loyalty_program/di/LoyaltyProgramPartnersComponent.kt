/*
 * Dagger component for the partner list screen, built from AppProvider. It adds SettingsDataModule
 * alongside the loyalty service module.
 */
package com.fenrevik.loyalty_program.di

import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPartnersFragment
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [
        LoyaltyProgramModule::class,
        SettingsDataModule::class
    ]
)
interface LoyaltyProgramPartnersComponent {

    fun inject(fragment: LoyaltyProgramPartnersFragment)

    companion object {
        // No runtime values are bound, so the generated default builder is enough.
        fun init(appProvider: AppProvider): LoyaltyProgramPartnersComponent = DaggerLoyaltyProgramPartnersComponent.builder()
            .appProvider(appProvider).build()
    }
}
