/*
 * Dagger component for the map screen that binds the chosen office, category name and discount as
 * instances at build time. Code injected by it can read them without passing them through
 * arguments.
 */
package com.fenrevik.loyalty_program.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramOffice
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramMapFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [LoyaltyProgramModule::class]
)
interface LoyaltyProgramMapComponent {

    fun inject(fragment: LoyaltyProgramMapFragment)

    /**
     * Custom builder so runtime values can be bound; Dagger requires each non-nullable binding to
     * be set before build.
     */
    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        @BindsInstance
        fun setOffice(office: LoyaltyProgramOffice): Builder

        // Bound as an unqualified String, so this graph can hold only one unqualified String
        // binding.
        @BindsInstance
        fun setCategory(name: String): Builder

        // Nullable binding, so callers may pass null when there is no discount.
        @BindsInstance
        fun setDiscount(discount: Int?): Builder

        fun build(): LoyaltyProgramMapComponent
    }

    companion object {

        /**
         * Sets every builder value in one call, so no required binding is left unset.
         */
        fun init(
            appProvider: AppProvider,
            office: LoyaltyProgramOffice,
            category: String,
            discount: Int?
        ) = DaggerLoyaltyProgramMapComponent.builder()
            .appProvider(appProvider)
            .setOffice(office)
            .setCategory(category)
            .setDiscount(discount)
            .build()
    }
}
