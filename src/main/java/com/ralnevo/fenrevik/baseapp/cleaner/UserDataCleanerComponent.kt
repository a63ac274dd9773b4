/*
 * Dagger component that builds what UserDataCleaner needs. It takes app-level objects from
 * AppProvider, support-chat objects from SupportChatProvider and its three data modules.
 */
package com.ralnevo.fenrevik.baseapp.cleaner

import com.ralnevo.db.SupportChatProvider
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.support_chat.di.SupportChatComponent
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class, SupportChatProvider::class],

    modules = [
        SettingsDataModule::class,
        FavouriteApartmentDataModule::class,
        ComparisonApartmentDataModule::class]
)
internal interface UserDataCleanerComponent {

    fun inject(userDataCleaner: UserDataCleaner)

    companion object {
        fun init(appProvider: AppProvider): UserDataCleanerComponent {
            // Every call makes a new component and a new support chat provider from the same
            // AppProvider, so FragmentScope objects are shared only within one such call. Dagger's
            // build() throws if either dependency was left unset.
            return DaggerUserDataCleanerComponent.builder()
                .appProvider(appProvider)
                .supportChatProvider(SupportChatComponent.init(appProvider))
                .build()
        }
    }
}
