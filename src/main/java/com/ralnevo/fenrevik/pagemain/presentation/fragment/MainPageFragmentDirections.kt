/*
 * Builds the navigation directions that the main page uses to reach other destinations. Each
 * companion function returns a NavDirections holding one action id from R.id. Only the
 * single-promotion action carries a payload: a private data class writes its string into a Bundle
 * under the key "all".
 */
package com.ralnevo.fenrevik.pagemain.presentation.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

/**
 * The private constructor stops anyone from making an instance, so callers use only the companion
 * functions.
 */
class MainPageFragmentDirections private constructor() {
  companion object {
    fun actionMainToSearch(): NavDirections = ActionOnlyNavDirections(R.id.actionMainToSearch)

    fun actionMainToResidentialComplexes(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainToResidentialComplexes)

    fun actionMainToResidentialDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainToResidentialDetails)

    fun actionMainToNews(): NavDirections = ActionOnlyNavDirections(R.id.actionMainToNews)

    fun actionMainToSingleNews(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainToSingleNews)

    /**
     * The string is passed on unchanged and becomes the only argument of this action.
     */
    fun actionMainToSinglePromotion(all: String): NavDirections =
        ActionMainToSinglePromotion(all)

    fun actionMainToAdditionalServicesList(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainToAdditionalServicesList)

    fun actionMainToAdditionalService(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainToAdditionalService)

    fun actionMainToCalculator(): NavDirections = ActionOnlyNavDirections(R.id.actionMainToCalculator)

    fun actionMainToDealDetails(): NavDirections = ActionOnlyNavDirections(R.id.actionMainToDealDetails)

    fun actionMainToFlatDetails(): NavDirections = ActionOnlyNavDirections(R.id.actionMainToFlatDetails)

    fun actionMainToFlatSelector(): NavDirections = ActionOnlyNavDirections(R.id.actionMainToFlatSelector)

    fun actionMainToLoyaltyProgram(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainToLoyaltyProgram)
  }

  /**
   * Being a data class, two instances are equal when their "all" values match.
   */
  private data class ActionMainToSinglePromotion(
    public val all: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionMainToSinglePromotion

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving destination must read the same key "all". A different key there would find
      // nothing.
      result.putString("all", this.all)
      return result
    }
  }
}
