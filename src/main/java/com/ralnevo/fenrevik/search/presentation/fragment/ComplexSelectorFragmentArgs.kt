/*
 * Carries the single required argument of the selector screen, a ComplexSelectorParams, between
 * navigation and the fragment. toBundle stores it under the key "params". fromBundle and
 * fromSavedStateHandle read it back from that same key. Both readers throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralnevo.fenrevik.search.presentation.model.ComplexSelectorParams
import java.io.Serializable

data class ComplexSelectorFragmentArgs(
    val params: ComplexSelectorParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
      // Reflection chooses the storage form. Parcelable wins if the params type implements both
      // interfaces, and Serializable is the fallback. Any other type is rejected at runtime with
      // UnsupportedOperationException.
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
        fun fromBundle(bundle: Bundle): ComplexSelectorFragmentArgs {
            // The bundle needs this class loader to unmarshal the app's own params class.
            bundle.setClassLoader(ComplexSelectorFragmentArgs::class.java.classLoader)
            val __params : ComplexSelectorParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(ComplexSelectorParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(ComplexSelectorParams::class.java)) {
                    // A value of some other type stored under "params" fails this cast with
                    // ClassCastException.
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
            return ComplexSelectorFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ComplexSelectorFragmentArgs {
            val __params : ComplexSelectorParams?
            if (savedStateHandle.contains("params")) {
                // The handle returns the stored value directly, so unlike fromBundle no Parcelable
                // or Serializable check is made.
                __params = savedStateHandle["params"]
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ComplexSelectorFragmentArgs(__params)
        }
    }
}
