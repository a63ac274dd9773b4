/*
 * Builds the navigation direction from the phone screen to confirmation, packing the entered phone
 * into the arguments bundle.
 */
package com.ralnevo.fenrevik.login.presentation.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ralnevo.fenrevik.login.R

class LoginPhoneFragmentDirections private constructor() {

  private data class ActionLoginPhoneFragmentToConfirmation(val phone: String) :
      NavDirections {
    override fun getActionId() = R.id.actionLoginPhoneFragmentToConfirmation

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination must read this same "phone" key to receive the number.
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    fun actionLoginPhoneFragmentToConfirmation(phone: String): NavDirections =
        ActionLoginPhoneFragmentToConfirmation(phone)
  }
}
