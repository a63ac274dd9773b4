/*
 * Carries the search parameters screen's one required argument, a UserSearchParams stored under
 * the key "userSearchParams", between a Bundle, a SavedStateHandle and a typed object. A value is
 * written as Parcelable when the type allows it and otherwise as Serializable. A type that is
 * neither makes toBundle and fromBundle throw UnsupportedOperationException. Reading throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import java.io.Serializable

data class SearchParamsFragmentArgs(
    val userSearchParams: UserSearchParams
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The order of the checks decides the format: a type that is both Parcelable and Serializable
    // goes through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(UserSearchParams::class.java)) {
      result.putParcelable("userSearchParams", this.userSearchParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserSearchParams::class.java)) {
      result.putSerializable("userSearchParams", this.userSearchParams as
          Serializable)
    } else {
      throw UnsupportedOperationException(UserSearchParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchParamsFragmentArgs {
      // Setting this class's loader lets the bundle rebuild a Parcelable UserSearchParams that the
      // default loader might not find.
      bundle.setClassLoader(SearchParamsFragmentArgs::class.java.classLoader)
      val __userSearchParams : UserSearchParams?
      if (bundle.containsKey("userSearchParams")) {
        // The type check is the same one toBundle makes, so a bundle that toBundle could write is
        // always readable here.
        if (Parcelable::class.java.isAssignableFrom(UserSearchParams::class.java) ||
            Serializable::class.java.isAssignableFrom(UserSearchParams::class.java)) {
          __userSearchParams = bundle.get("userSearchParams") as UserSearchParams?
        } else {
          throw UnsupportedOperationException(UserSearchParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected the same way as a missing key, because the
        // property is non-nullable.
        if (__userSearchParams == null) {
          throw IllegalArgumentException("Argument \"userSearchParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userSearchParams\" is missing and does not have an android:defaultValue")
      }
      return SearchParamsFragmentArgs(__userSearchParams)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchParamsFragmentArgs {
      val __userSearchParams : UserSearchParams?
      if (savedStateHandle.contains("userSearchParams")) {
        __userSearchParams = savedStateHandle["userSearchParams"]
        if (__userSearchParams == null) {
          throw IllegalArgumentException("Argument \"userSearchParams\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userSearchParams\" is missing and does not have an android:defaultValue")
      }
      return SearchParamsFragmentArgs(__userSearchParams)
    }
  }
}
