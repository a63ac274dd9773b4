/*
 * Dagger component for the residential details fragment, with the same AppProvider dependency and
 * data modules as the list component. The factory binds the complex id as an unqualified String,
 * so any other unqualified String binding in this graph would clash with it. init returns a graph
 * ready for inject.
 */
package com.ralnevo.fenrevik.pagecomplex.di

import com.ralnevo.fenrevik.basedeals.news.NewsDataModule
import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.pagecomplex.presentation.fragment.ResidentialDetailsFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppProvider::class],
    modules = [NewsDataModule::class, ResidentialDataModule::class]
)
@FragmentScope
interface ResidentialComponent {

    @Component.Factory
    interface Factory {
        fun create(
            appProvider: AppProvider,
            @BindsInstance id: String,
        ): ResidentialComponent
    }

    fun inject(fragment: ResidentialDetailsFragment)

    companion object {
        fun init(
            appProvider: AppProvider,
            id: String,
        ): ResidentialComponent =
            DaggerResidentialComponent.factory().create(appProvider, id)
    }
}
