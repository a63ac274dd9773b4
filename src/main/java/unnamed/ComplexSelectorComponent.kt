/*
 * Creates the Dagger graph for ComplexSelectorFragment: init hands the AppProvider and the already
 * selected complex strings to the generated builder, and the returned component's inject fills the
 * fragment's injected members.
 */
package unnamed

import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.search.presentation.fragment.ComplexSelectorFragment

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
interface ComplexSelectorComponent {

    @Component.Builder
    interface Builder {
        fun build(): ComplexSelectorComponent

        fun appProvider(appProvider: AppProvider): Builder

        /**
         * Puts the list into the graph as a List<String> binding; the generated build throws if
         * this was never called.
         */
        @BindsInstance
        fun selected(list: List<String>): Builder
    }

    fun inject(fragment: ComplexSelectorFragment)

    companion object {
        // Every call builds a new component, so FragmentScope bindings are not shared with earlier
        // components.
        fun init(appProvider: AppProvider, selectedComplexes: List<String>): ComplexSelectorComponent {
            return DaggerComplexSelectorComponent.builder()
                .appProvider(appProvider)
                .selected(selectedComplexes)
                .build()
        }
    }
}
