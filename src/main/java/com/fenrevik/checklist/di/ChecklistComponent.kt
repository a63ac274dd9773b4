/*
 * Builds the fragment-scoped Dagger graph for the checklist screen from ChecklistModule,
 * DealDataModule and AppProvider's exposed bindings, plus two runtime values. init passes the deal
 * id and share flag to the generated builder before build, and inject then fills the fragment's
 * fields.
 */
package com.fenrevik.checklist.di

import com.ralnevo.fenrevik.basedeals.deal.DealDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.checklist.presentation.fragment.ChecklistFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    modules = [ChecklistModule::class, DealDataModule::class],
    dependencies = [AppProvider::class]
)
interface ChecklistComponent {

    fun inject(fragment: ChecklistFragment)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        // Long and Boolean are bound without a qualifier, so any other unqualified Long or Boolean
        // binding in this graph would clash.
        @BindsInstance
        fun dealId(dealId: Long): Builder

        @BindsInstance
        fun isShare(isShare: Boolean): Builder

        fun build(): ChecklistComponent
    }

    companion object {

        fun init(appProvider: AppProvider, dealId: Long, isShare: Boolean): ChecklistComponent {
            return DaggerChecklistComponent.builder()
                .appProvider(appProvider)
                .dealId(dealId)
                .isShare(isShare)
                .build()
        }
    }

}
