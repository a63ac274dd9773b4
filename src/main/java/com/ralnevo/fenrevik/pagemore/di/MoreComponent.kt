/*
 * A Dagger component that injects MorePageFragment with bindings from four data modules, plus
 * those exposed by AppProvider and SupportChatProvider. Both dependencies must be set before
 * build(), so init creates the support chat component itself from the same AppProvider instead of
 * asking the caller for it.
 */
package com.ralnevo.fenrevik.pagemore.di

import com.ralnevo.db.SupportChatProvider
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.pagemore.fragment.MorePageFragment
import com.fenrevik.support_chat.di.SupportChatComponent
import com.fenrevik.user.data.di.UserDataModule
import dagger.Component

@Component(
    modules = [
        SettingsDataModule::class,
        FavouriteApartmentDataModule::class,
        ComparisonApartmentDataModule::class,
        UserDataModule::class,
    ],
    dependencies = [AppProvider::class, SupportChatProvider::class]
)
@FragmentScope
interface MoreComponent {
    fun inject(fragment: MorePageFragment)

    companion object {
        fun init(appProvider: AppProvider): MoreComponent {
            // The SupportChatComponent is passed where a SupportChatProvider is expected, so it
            // has to implement that interface; each init call builds a fresh one.
            val supportChatComponent = SupportChatComponent.init(appProvider)
            return DaggerMoreComponent.builder()
                .appProvider(appProvider)
                .supportChatProvider(supportChatComponent)
                .build()
        }
    }
}
