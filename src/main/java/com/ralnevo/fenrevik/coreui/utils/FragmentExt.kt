/*
 * Fragment helpers for showing dialogs, attaching argument bundles, reading a navigation deep-link
 * URI and registering back-press handlers.
 */
package com.ralnevo.fenrevik.coreui.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.show(fragmentManager: FragmentManager) {
  // The dialog's class simple name is used as the tag, so two dialogs of the same class share one
  // tag.
  this.show(fragmentManager, this::class.java.simpleName)
}

/**
 * A fresh Bundle replaces any existing arguments; returning the fragment allows chaining after the
 * constructor.
 */
inline fun <T : Fragment> T.withArguments(action: Bundle.() -> Unit): T {
  val bundle = Bundle()
  action(bundle)
  arguments = bundle
  return this
}

/**
 * This returns null when there are no arguments, when the entry is missing or not an Intent, or
 * when the Intent has no data.
 */
fun Fragment.getDeeplinkUri(): Uri? {
  // Navigation component stores the deep link intent under this argument key
  return arguments
    ?.get("android-support-nav:controller:deepLinkIntent")
    ?.let { it as? Intent }
    ?.data
}

fun Fragment.addBackPressedCallback(action: () -> Unit): OnBackPressedCallback {
  val callback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      action()
    }
  }
  // The callback is tied to the view lifecycle, so it is removed with the view; it starts enabled
  // and must be called only after the view exists.
  requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

  return callback
}
