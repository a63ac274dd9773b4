/*
 * Dagger component for the residential complexes list fragment, built on what AppProvider exposes
 * plus the news and residential data modules. The factory binds the needShowDetails flag into the
 * graph, so injected classes can take it as a plain Boolean. init hides the generated Dagger class
 * behind a single call.
 */
package com.ralnevo.fenrevik.pagecomplex.di

import com.ralnevo.fenrevik.basedeals.news.NewsDataModule
import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.pagecomplex.presentation.fragment.ResidentialComplexesFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppProvider::class],
    modules = [NewsDataModule::class, ResidentialDataModule::class]
)
@FragmentScope
interface ResidentialComplexesComponent {

    @Component.Factory
    interface Factory {
        fun create(
            appProvider: AppProvider,
            @BindsInstance needShowDetails: Boolean,
        ): ResidentialComplexesComponent
    }

    fun inject(fragment: ResidentialComplexesFragment)

    companion object {
        fun init(
            appProvider: AppProvider,
            needShowDetails: Boolean,
        ) = DaggerResidentialComplexesComponent.factory().create(appProvider, needShowDetails)
    }
}
