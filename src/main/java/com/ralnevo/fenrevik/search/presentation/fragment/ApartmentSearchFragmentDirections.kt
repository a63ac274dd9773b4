/*
 * Builds the navigation directions the search screen can follow. Four private data classes carry
 * arguments, and two routes carry only an action id. Object arguments are stored in the Bundle by
 * a reflective check on the declared class: Parcelable is tried first, then Serializable. If
 * neither applies, getArguments throws UnsupportedOperationException when the direction is used,
 * not when it is created. Because the routes are data classes, two directions with equal arguments
 * are equal.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import java.io.Serializable

class ApartmentSearchFragmentDirections private constructor() {
  private data class ActionSearchToParamsFragment(
    val userSearchParams: UserSearchParams
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionSearchToParamsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared class, not the runtime instance. A class that implements
      // both interfaces is stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(UserSearchParams::class.java)) {
        result.putParcelable("userSearchParams", this.userSearchParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserSearchParams::class.java)) {
        result.putSerializable("userSearchParams", this.userSearchParams as Serializable)
      } else {
        throw UnsupportedOperationException(UserSearchParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The complex id is stored unchanged under "complexId". An empty string is passed on as it is.
   */
  private data class ActionSearchToSingleComplexSelector(
    val complexId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionSearchToSingleComplexSelector

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("complexId", this.complexId)
      return result
    }
  }

  private data class ActionSearchToApartmentDetails(
    val apartmentId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionSearchToApartmentDetails

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("apartmentId", this.apartmentId)
      return result
    }
  }

  private data class ActionSearchToApartment(
    val matrixModel: ApartmentMatrixModel
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionSearchToApartment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This uses the same Parcelable-then-Serializable order as the params route, here under the
      // key "matrixModel".
      if (Parcelable::class.java.isAssignableFrom(ApartmentMatrixModel::class.java)) {
        result.putParcelable("matrixModel", this.matrixModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ApartmentMatrixModel::class.java)) {
        result.putSerializable("matrixModel", this.matrixModel as Serializable)
      } else {
        throw UnsupportedOperationException(ApartmentMatrixModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Callers can get directions only through these factories. The return type hides the private
   * classes, and the outer class cannot be constructed.
   */
  companion object {
    fun actionSearchToParamsFragment(userSearchParams: UserSearchParams): NavDirections =
        ActionSearchToParamsFragment(userSearchParams)

    fun actionSearchToSingleComplexSelector(complexId: String): NavDirections =
        ActionSearchToSingleComplexSelector(complexId)

    fun actionSearchToApartmentDetails(apartmentId: String): NavDirections =
        ActionSearchToApartmentDetails(apartmentId)

    fun actionSearchToApartment(matrixModel: ApartmentMatrixModel): NavDirections =
        ActionSearchToApartment(matrixModel)

    fun actionSearchToFavourites(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSearchToFavourites)

    fun actionSearchToComparisonFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSearchToComparisonFragment)
  }
}
