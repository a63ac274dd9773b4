/*
 * Typed holder for the single required complexId argument, converting it to and from a Bundle or a
 * SavedStateHandle under the key "complexId". Both readers throw IllegalArgumentException when the
 * key is missing or holds null, so every instance they build has a non-null id.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SingleComplexSelectorFragmentArgs(
  val complexId: String
) : NavArgs {
  /**
   * Writes the same key that fromBundle reads, so fromBundle(args.toBundle()) returns an instance
   * equal to args.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("complexId", this.complexId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SingleComplexSelectorFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels with this
      // class's loader.
      bundle.classLoader = SingleComplexSelectorFragmentArgs::class.java.classLoader
      // containsKey separates a missing key from one stored with null; both cases end in
      // IllegalArgumentException, but with different messages.
      if (bundle.containsKey("complexId")) {
        val complexId : String?
        complexId = bundle.getString("complexId")
        if (complexId == null) {
          throw IllegalArgumentException("Argument \"complexId\" is marked as non-null but was passed a null value.")
        }
        return SingleComplexSelectorFragmentArgs(complexId)
      } else {
        throw IllegalArgumentException("Required argument \"complexId\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SingleComplexSelectorFragmentArgs {
      val complexId : String?
      if (savedStateHandle.contains("complexId")) {
        // contains was checked first, so a null here means the key was stored with a null value.
        complexId = savedStateHandle["complexId"]
        if (complexId == null) {
          throw IllegalArgumentException("Argument \"complexId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"complexId\" is missing and does not have an android:defaultValue")
      }
      return SingleComplexSelectorFragmentArgs(complexId)
    }
  }
}
