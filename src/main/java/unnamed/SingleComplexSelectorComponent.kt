/*
 * Creates the Dagger graph for SingleComplexSelectorFragment; unlike the list-based selectors, it
 * binds a single selected complex String, which the fragment and other injected classes in the
 * graph receive by asking for a String.
 */
package unnamed

import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.search.presentation.fragment.SingleComplexSelectorFragment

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
interface SingleComplexSelectorComponent {

    @Component.Builder
    interface Builder {
        fun build(): SingleComplexSelectorComponent

        fun appProvider(appProvider: AppProvider): Builder

        /**
         * Because this is an unqualified String binding, no module in the graph may also provide a
         * plain String, or Dagger reports a duplicate binding.
         */
        @BindsInstance
        fun selected(id: String): Builder
    }

    fun inject(fragment: SingleComplexSelectorFragment)

    companion object {
        // Each call returns a new component, and build fails unless both appProvider and selected
        // were set.
        fun init(appProvider: AppProvider, selectedComplex: String): SingleComplexSelectorComponent {
            return DaggerSingleComplexSelectorComponent.builder()
                .appProvider(appProvider)
                .selected(selectedComplex)
                .build()
        }
    }
}
