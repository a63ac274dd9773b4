/*
 * Builds the navigation actions that leave the search parameters screen. Each companion factory
 * wraps a ComplexSelectorParams in a private NavDirections object that pairs a fixed action id
 * with an argument Bundle. The Bundle is built only when getArguments is called, and it stores the
 * params under the key "params", as a Parcelable when the type implements it and otherwise as
 * Serializable. The private constructor and private classes leave the companion functions as the
 * only way to get these directions.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.model.ComplexSelectorParams
import java.io.Serializable

class SearchParamsFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal params compare equal.
   */
  private data class ActionParamsToComplexSelector(
    val params: ComplexSelectorParams
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionParamsToComplexSelector

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the class, not the instance, so every call takes the same branch;
      // Parcelable is tried first, so a type that implements both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ComplexSelectorParams::class.java)) {
        result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ComplexSelectorParams::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        // Reached only when ComplexSelectorParams implements neither interface, and the exception
        // is thrown when the arguments are requested, not when the direction is created.
        throw UnsupportedOperationException(ComplexSelectorParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Uses the same argument layout as ActionParamsToComplexSelector and differs only in the action
   * id, so both destinations read the params with the same key.
   */
  private data class ActionParamsToHouseSelectorFragment(
    val params: ComplexSelectorParams
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionParamsToHouseSelectorFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ComplexSelectorParams::class.java)) {
        result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ComplexSelectorParams::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        throw UnsupportedOperationException(ComplexSelectorParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionParamsToComplexSelector(params: ComplexSelectorParams): NavDirections =
        ActionParamsToComplexSelector(params)

    fun actionParamsToHouseSelectorFragment(params: ComplexSelectorParams): NavDirections =
        ActionParamsToHouseSelectorFragment(params)
  }
}
