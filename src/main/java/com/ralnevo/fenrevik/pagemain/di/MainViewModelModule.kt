/*
 * Provides the main page view model, choosing between a guest and an authorized implementation
 * from stored settings.
 */
package com.ralnevo.fenrevik.pagemain.di

import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.AuthorizedMainViewModel
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.GuestMainViewModel
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.MainViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class MainViewModelModule {

    @FragmentScope
    @Provides
    fun provideViewModel(
        authorizedMainViewModel: Provider<AuthorizedMainViewModel>,
        guestMainViewModel: Provider<GuestMainViewModel>,
        settings: Settings
    ): MainViewModel {
        // An empty token or an empty PIN code means guest, and both must be set for the authorized
        // model. Because Providers are used, only the chosen model is built, and FragmentScope
        // keeps that choice for the component's life.
        return if (settings.token.isEmpty() || settings.pinCode.isEmpty()) {
            guestMainViewModel.get()
        } else {
            authorizedMainViewModel.get()
        }
    }
}
