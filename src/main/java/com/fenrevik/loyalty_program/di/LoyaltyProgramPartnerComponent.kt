/*
 * Dagger component for the partner details screen that binds the partner id and category name as
 * qualified Strings. The qualifiers keep the two String bindings apart, so the injected code asks
 * for each one by its annotation.
 */
package com.fenrevik.loyalty_program.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPartnerFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [LoyaltyProgramModule::class]
)
interface LoyaltyProgramPartnerComponent {

    fun inject(fragment: LoyaltyProgramPartnerFragment)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        // Without the qualifier, this would clash with the category String binding.
        @BindsInstance
        fun partnerId(@PartnerIdQualifier id: String): Builder

        @BindsInstance
        fun partnerCategory(@PartnerCategoryQualifier category: String): Builder

        fun build(): LoyaltyProgramPartnerComponent
    }

    companion object {

        /**
         * Argument order is id, then category name; passing them in the wrong order swaps the two
         * bindings without any compile error.
         */
        fun init(appProvider: AppProvider, id: String, categoryName: String) =
            DaggerLoyaltyProgramPartnerComponent.builder()
                .appProvider(appProvider)
                .partnerId(id)
                .partnerCategory(categoryName)
                .build()
    }

}
