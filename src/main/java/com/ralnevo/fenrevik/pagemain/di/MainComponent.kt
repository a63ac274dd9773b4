/*
 * Dagger component for the main page: it takes AppProvider as a dependency, combines the data
 * modules with the module that picks the view model, and declares injection into the main page
 * fragment and the story screen. Callers build it through init, passing the app-wide provider.
 */
package com.ralnevo.fenrevik.pagemain.di

import com.ralnevo.fenrevik.basedeals.deal.DealDataModule
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule
import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.pagemain.presentation.activity.StoryActivity
import com.ralnevo.fenrevik.pagemain.presentation.fragment.MainPageFragment
import com.fenrevik.baseadditinalservices.di.AdditionalServicesDataModule
import dagger.Component

/**
 * FragmentScope means scoped bindings, such as the MainViewModel from MainViewModelModule, are
 * created once per component instance, so each call to init yields fresh ones.
 */
@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules =[
        NewsDataModule::class,
        DealDataModule::class,
        FlatDataModule::class,
        SettingsDataModule::class,
        ResidentialDataModule::class,
        MainViewModelModule::class,
        AdditionalServicesDataModule::class
    ]
)
interface MainComponent {

    fun inject(fragment: MainPageFragment)

    fun inject(activity: StoryActivity)

    companion object {
        fun init(appProvider: AppProvider): MainComponent {
            return DaggerMainComponent.builder()
                .appProvider(appProvider)
                .build()
        }
    }
}
