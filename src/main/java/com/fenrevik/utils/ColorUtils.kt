/*
 * Builds a ColorStateList from one color resource, dimmed when the view is disabled.
 */
package com.fenrevik.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

fun Context.createEnableColorStateList(@ColorRes colorRes: Int, disableAlpha: Int): ColorStateList {
	// The first matching state set wins, so the empty set comes last as the fallback for every
	// other state.
	val states = arrayOf(
			intArrayOf(android.R.attr.state_enabled),
			intArrayOf(-android.R.attr.state_enabled),
			intArrayOf()
	)
	val onContainerColor = ContextCompat.getColor(this, colorRes)
	// disableAlpha is a percentage: 40 gives 255 * 0.4 = 102 as the disabled color's alpha.
	val colors = intArrayOf(
			onContainerColor,
			ColorUtils.setAlphaComponent(onContainerColor, (255 * (disableAlpha.toFloat() / 100)).toInt()),
			onContainerColor
	)
	return ColorStateList(states, colors)

}
