package com.ralnevo.fenrevik.coreui.utils

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.random.Random

/**
 * The ten digits of a phone number without the country code, as the sign-in and request forms
 * count them: "+7 (912) 345-67-89", "89123456789" and "9123456789" all give "9123456789".
 */
fun String.normalizedPhoneNumber(): String {
    val digits = filter { it.isDigit() }
    // A typed "+7" is the country code however many digits follow it.
    return if (trim().startsWith("+7") || digits.length == 11 && (digits.startsWith("7") || digits.startsWith("8"))) digits.substring(1) else digits
}

/**
 * A random request code in the 16 bits that activity results allow.
 */
fun randomRequestCode(): Int = Random.nextInt(1, 0xFFFF)

/**
 * Replaces the container's content with the fragment under the tag, optionally on the back stack.
 */
fun replaceFragmentIn(
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    tag: String? = null
) {
    fragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .apply { if (addToBackStack) addToBackStack(tag) }
        .commit()
}

/**
 * Sets the left and right margins (px), when the view has margin layout params.
 */
fun View.setHorizontalMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.leftMargin = margin
        it.rightMargin = margin
        layoutParams = it
    }
}

/**
 * Sets the top and bottom margins (px), when the view has margin layout params.
 */
fun View.setVerticalMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin
        it.bottomMargin = margin
        layoutParams = it
    }
}
