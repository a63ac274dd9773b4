/*
 * Builds the navigation action from the promotions screen to the single promotion screen, putting
 * the given string into the argument Bundle under the key "all".
 */
package com.ralnevo.fenrevik.news.presentation.promotions.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class PromotionsFragmentDirections private constructor() {
    companion object {
        fun actionPromotionsToSinglePromotion(all: String): NavDirections = ActionPromotionsToSinglePromotion(all)

        /**
         * As a data class it compares by value, so two actions with the same argument are equal.
         */
        private data class ActionPromotionsToSinglePromotion(val all: String) : NavDirections {
            override fun getActionId(): Int = R.id.actionPromotionsToSinglePromotion

            override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("all", all)
                return result
            }
        }
    }
}
