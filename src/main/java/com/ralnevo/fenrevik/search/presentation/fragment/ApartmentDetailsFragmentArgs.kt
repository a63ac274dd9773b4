/*
 * Carries the apartment id that the details screen receives through navigation, writing it into a
 * Bundle and rebuilding it from a Bundle or a SavedStateHandle. Both readers reject an absent key
 * or a null value with IllegalArgumentException, so any instance they return holds a non-null id.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ApartmentDetailsFragmentArgs(
  val apartmentId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("apartmentId", this.apartmentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApartmentDetailsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(ApartmentDetailsFragmentArgs::class.java.classLoader)
      val __apartmentId : String?
      if (bundle.containsKey("apartmentId")) {
        __apartmentId = bundle.getString("apartmentId")
        // A key that is present but holds null fails separately from an absent key, so the two
        // error messages tell these cases apart.
        if (__apartmentId == null) {
          throw IllegalArgumentException("Argument \"apartmentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"apartmentId\" is missing and does not have an android:defaultValue")
      }
      return ApartmentDetailsFragmentArgs(__apartmentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ApartmentDetailsFragmentArgs {
      val __apartmentId : String?
      if (savedStateHandle.contains("apartmentId")) {
        // The value is read through the handle's get operator; unlike fromBundle, no class loader
        // is set first.
        __apartmentId = savedStateHandle["apartmentId"]
        if (__apartmentId == null) {
          throw IllegalArgumentException("Argument \"apartmentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"apartmentId\" is missing and does not have an android:defaultValue")
      }
      return ApartmentDetailsFragmentArgs(__apartmentId)
    }
  }
}
