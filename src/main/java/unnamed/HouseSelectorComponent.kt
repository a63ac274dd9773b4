/*
 * Creates the Dagger graph for HouseSelectorFragment from the AppProvider and a list of
 * SelectedComplex, using the same two data modules as the complex selector; init passes both
 * inputs through the generated builder, and inject then fills the fragment.
 */
package unnamed

import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.search.presentation.fragment.HouseSelectorFragment
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [
        SearchDataModule::class,
        ResidentialDataModule::class
    ]
)
interface HouseSelectorComponent {

    @Component.Builder
    interface Builder {
        fun build(): HouseSelectorComponent

        /**
         * AppProvider is a component dependency, so the provisions it exposes join this graph;
         * build fails if it was never set.
         */
        fun appProvider(appProvider: AppProvider): Builder

        @BindsInstance
        fun selected(list: List<SelectedComplex>): Builder
    }

    fun inject(fragment: HouseSelectorFragment)

    companion object {
        // The list is bound as List<SelectedComplex> for any type in the graph that injects it.
        fun init(appProvider: AppProvider, selectedIds: List<SelectedComplex>): HouseSelectorComponent {
            return DaggerHouseSelectorComponent.builder()
                .appProvider(appProvider)
                .selected(selectedIds)
                .build()
        }
    }
}
