/*
 * Dagger component for the promotion screen that binds partner id, promotion id and category name
 * as separately qualified Strings. Injected code can read each one by its qualifier annotation.
 */
package com.fenrevik.loyalty_program.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPromotionFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [LoyaltyProgramModule::class]
)
interface LoyaltyProgramPromotionComponent {

    fun inject(fragment: LoyaltyProgramPromotionFragment)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        // The qualifiers on these three String bindings let Dagger tell them apart.
        @BindsInstance
        fun partnerId(@PartnerIdQualifier id: String): Builder

        @BindsInstance
        fun promotionId(@PromotionIdQualifier id: String): Builder

        @BindsInstance
        fun categoryName(@PartnerCategoryQualifier name: String): Builder

        fun build(): LoyaltyProgramPromotionComponent
    }

    companion object {

        /**
         * Note the positional order: the first String is the promotion id and the second is the
         * partner id, which is the reverse of the service call's argument order.
         */
        fun init(appProvider: AppProvider, id: String, partnerId: String, categoryName: String) =
            DaggerLoyaltyProgramPromotionComponent.builder()
                .appProvider(appProvider)
                .promotionId(id)
                .partnerId(partnerId)
                .categoryName(categoryName)
                .build()
    }
}
