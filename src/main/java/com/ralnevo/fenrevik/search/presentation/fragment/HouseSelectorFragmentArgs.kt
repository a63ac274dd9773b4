/*
 * Holds the house selector's single required argument, a ComplexSelectorParams, and moves it to
 * and from a Bundle or a SavedStateHandle under the key "params". toBundle stores it as Parcelable
 * or Serializable depending on the type. Both readers reject a missing or null value with
 * IllegalArgumentException, so a built instance always holds a non-null params.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralnevo.fenrevik.search.presentation.model.ComplexSelectorParams
import java.io.Serializable

data class HouseSelectorFragmentArgs(
    val params: ComplexSelectorParams
) : NavArgs {
  /**
   * Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable. A
   * type implementing neither makes this throw UnsupportedOperationException.
   */
  fun toBundle(): Bundle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HouseSelectorFragmentArgs {
      // The class loader is set before reading so that a Parcelable value of this module's class
      // can be unparcelled from the bundle.
      bundle.setClassLoader(HouseSelectorFragmentArgs::class.java.classLoader)
      val __params : ComplexSelectorParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(ComplexSelectorParams::class.java) ||
            Serializable::class.java.isAssignableFrom(ComplexSelectorParams::class.java)) {
          // Bundle.get returns the stored object however it was written, so one cast covers both
          // the Parcelable and Serializable cases.
          __params = bundle.get("params") as ComplexSelectorParams?
        } else {
          throw UnsupportedOperationException(ComplexSelectorParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return HouseSelectorFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HouseSelectorFragmentArgs {
      val __params : ComplexSelectorParams?
      if (savedStateHandle.contains("params")) {
        __params = savedStateHandle["params"]
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return HouseSelectorFragmentArgs(__params)
    }
  }
}
