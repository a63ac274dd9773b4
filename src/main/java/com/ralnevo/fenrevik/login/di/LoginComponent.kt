/*
 * Dagger component that builds the login object graph and injects it into the four login
 * fragments. It combines the login, data, settings, favourite and comparison modules with what
 * AppProvider and SupportChatProvider expose. Objects marked FragmentScope live once per component
 * instance. init builds the support chat provider from the same AppProvider and hands both
 * dependencies to the generated builder.
 */
package com.ralnevo.fenrevik.login.di

import com.ralnevo.db.SupportChatProvider
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.login.presentation.fragment.CreateCodeFragment
import com.ralnevo.fenrevik.login.presentation.fragment.LoginConfirmationFragment
import com.ralnevo.fenrevik.login.presentation.fragment.LoginPhoneFragment
import com.ralnevo.fenrevik.login.presentation.fragment.SignInFragment
import com.fenrevik.support_chat.di.SupportChatComponent
import dagger.Component

@FragmentScope
@Component(
    modules = [
        LoginModule::class,
        DataModule::class,
        SettingsDataModule::class,
        FavouriteApartmentDataModule::class,
        ComparisonApartmentDataModule::class
    ],
    dependencies = [AppProvider::class, SupportChatProvider::class]
)
interface LoginComponent {

    fun inject(fragment: LoginPhoneFragment)

    fun inject(fragment: LoginConfirmationFragment)

    fun inject(signInFragment: SignInFragment)

    fun inject(fragment: CreateCodeFragment)

    companion object {
        fun init(appProvider: AppProvider): LoginComponent {
            // Each init call builds a new SupportChatComponent and a new LoginComponent, so scoped
            // objects are not shared between fragments that call init separately.
            val supportChatProvider = SupportChatComponent.init(appProvider)

            return DaggerLoginComponent
                .builder()
                .appProvider(appProvider)
                .supportChatProvider(supportChatProvider)
                .build()
        }
    }

}
