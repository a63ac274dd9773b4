/*
 * Carries one required string argument, all, between a Bundle or SavedStateHandle and a typed
 * object. toBundle writes it under the key all, and both factories read that same key. Each
 * factory throws IllegalArgumentException, with a different message, when the key is missing or
 * when it holds null.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SinglePromotionFragmentArgs(
  val all: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("all", this.all)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SinglePromotionFragmentArgs {
      // The class loader is set before any value is read so that values in the bundle resolve
      // against this app's classes.
      bundle.setClassLoader(SinglePromotionFragmentArgs::class.java.classLoader)
      val __all : String?
      if (bundle.containsKey("all")) {
        __all = bundle.getString("all")
        if (__all == null) {
          throw IllegalArgumentException("Argument \"all\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"all\" is missing and does not have an android:defaultValue")
      }
      return SinglePromotionFragmentArgs(__all)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SinglePromotionFragmentArgs {
      // Same checks as fromBundle, but no class loader is needed for a SavedStateHandle.
      val __all : String?
      if (savedStateHandle.contains("all")) {
        __all = savedStateHandle["all"]
        if (__all == null) {
          throw IllegalArgumentException("Argument \"all\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"all\" is missing and does not have an android:defaultValue")
      }
      return SinglePromotionFragmentArgs(__all)
    }
  }
}
