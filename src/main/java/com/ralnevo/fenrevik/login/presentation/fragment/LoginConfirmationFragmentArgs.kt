/*
 * Carries the single required phone argument of the confirmation screen. It writes the value to a
 * Bundle under the key "phone" and rebuilds it from either a Bundle or a SavedStateHandle. Both
 * readers reject a missing key or a null value with IllegalArgumentException, so the factories
 * only return instances with a non-null phone.
 */
package com.ralnevo.fenrevik.login.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginConfirmationFragmentArgs(val phone: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginConfirmationFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(LoginConfirmationFragmentArgs::class.java.classLoader)
            val __phone: String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return LoginConfirmationFragmentArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginConfirmationFragmentArgs {
            // Same checks as fromBundle, but reading from the handle, which needs no class loader.
            val __phone: String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return LoginConfirmationFragmentArgs(__phone)
        }
    }
}
