/*
 * Holds the apartment navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "matrixModel". toBundle checks at runtime which interface
 * ApartmentMatrixModel implements and stores it with the matching put call. The two readers reject
 * a missing key or a null value with IllegalArgumentException, so a valid instance always has a
 * non-null model.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import java.io.Serializable

public data class ApartmentFragmentArgs(
  public val matrixModel: ApartmentMatrixModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model that implements both interfaces is stored as
    // Parcelable.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ApartmentFragmentArgs {
      // Sets the class loader so the bundle can rebuild the model's class when it is read back.
      bundle.setClassLoader(ApartmentFragmentArgs::class.java.classLoader)
      val __matrixModel : ApartmentMatrixModel?
      if (bundle.containsKey("matrixModel")) {
        if (Parcelable::class.java.isAssignableFrom(ApartmentMatrixModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ApartmentMatrixModel::class.java)) {
          // bundle.get returns the value whatever form it was stored in, and the cast restores the
          // model type.
          __matrixModel = bundle.get("matrixModel") as ApartmentMatrixModel?
        } else {
          throw UnsupportedOperationException(ApartmentMatrixModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is also an error, reported separately from a missing key.
        if (__matrixModel == null) {
          throw IllegalArgumentException("Argument \"matrixModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"matrixModel\" is missing and does not have an android:defaultValue")
      }
      return ApartmentFragmentArgs(__matrixModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApartmentFragmentArgs {
      val __matrixModel : ApartmentMatrixModel?
      if (savedStateHandle.contains("matrixModel")) {
        // Unlike fromBundle, this path does no Parcelable or Serializable check and takes the
        // stored value as it is.
        __matrixModel = savedStateHandle["matrixModel"]
        if (__matrixModel == null) {
          throw IllegalArgumentException("Argument \"matrixModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"matrixModel\" is missing and does not have an android:defaultValue")
      }
      return ApartmentFragmentArgs(__matrixModel)
    }
  }
}
