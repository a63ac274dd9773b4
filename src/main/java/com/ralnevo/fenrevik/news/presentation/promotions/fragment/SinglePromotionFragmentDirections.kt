/*
 * Builds the navigation action toward a single promotion. The companion factory wraps the string
 * all in NavDirections with the action id actionPromotionToSinglePromotion and a bundle keyed all.
 * That key matches what SinglePromotionFragmentArgs reads.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

/**
 * The private constructor means callers only use the companion factory.
 */
class SinglePromotionFragmentDirections private constructor() {
  private data class ActionPromotionToSinglePromotion(
    val all: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionPromotionToSinglePromotion

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("all", this.all)
      return result
    }
  }

  companion object {
    fun actionPromotionToSinglePromotion(all: String): NavDirections =
        ActionPromotionToSinglePromotion(all)
  }
}
