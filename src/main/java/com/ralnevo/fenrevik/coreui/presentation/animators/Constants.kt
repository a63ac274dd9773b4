/*
 * Rotation angles in degrees for the indicator's up and down states, and the alpha bounds.
 */
package com.ralnevo.fenrevik.coreui.presentation.animators

const val HALF_ROTATION = 180f

const val INDICATOR_UP_ROTATION = -HALF_ROTATION
const val INDICATOR_DOWN_ROTATION = 0f

const val ALPHA_VISIBLE = 1f
const val ALPHA_INVISIBLE = 0f
