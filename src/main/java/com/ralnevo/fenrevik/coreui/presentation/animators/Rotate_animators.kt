/*
 * Builds and starts rotation animators for views, most of them with a shared 250 ms default. The
 * start helpers wrap the create helpers, which return unstarted animators. Indicator rotations use
 * fixed angles, while half turns add or subtract 180 degrees from the current rotation.
 */
package com.ralnevo.fenrevik.coreui.presentation.animators

import android.animation.ObjectAnimator
import android.view.View

private const val DEFAULT_DURATION = 250L

fun View.rotate(
    from: Float,
    to: Float,
    duration: Long = DEFAULT_DURATION
) {
    createRotateAnimator(from, to, duration).start()
}

/**
 * Expanding turns the indicator from 0 to -180 degrees, and collapsing turns it back.
 */
fun View.rotateIndicator(shouldExpand: Boolean, duration: Long = DEFAULT_DURATION) {
    if (shouldExpand) rotateToTop(duration)
    else rotateToBottom(duration)
}

fun View.rotateHalfRight(duration: Long = DEFAULT_DURATION) {
    createRotateHalfRight(duration).start()
}

fun View.rotateHalfLeft(duration: Long = DEFAULT_DURATION) {
    createRotateHalfLeft(duration).start()
}

fun View.rotateToBottom(duration: Long = DEFAULT_DURATION) {
    createRotateToBottom(duration).start()
}

fun View.rotateToTop(duration: Long = DEFAULT_DURATION) {
    createRotateToTop(duration).start()
}

fun View.createRotateHalfRight(duration: Long = DEFAULT_DURATION): ObjectAnimator {
    // Reading the current angle lets repeated calls add up: 0 to 180, then 180 to 360.
    val currentRotation = rotation
    return createRotateAnimator(currentRotation, HALF_ROTATION + currentRotation, duration)
}

fun View.createRotateHalfLeft(duration: Long = DEFAULT_DURATION): ObjectAnimator {
    val currentRotation = rotation
    return createRotateAnimator(currentRotation, currentRotation - HALF_ROTATION, duration)
}

/**
 * This starts from the fixed up angle, so the view jumps there first if it was elsewhere.
 */
fun View.createRotateToBottom(duration: Long = DEFAULT_DURATION): ObjectAnimator {
    return createRotateAnimator(INDICATOR_UP_ROTATION, INDICATOR_DOWN_ROTATION, duration)
}

fun View.createRotateToTop(duration: Long = DEFAULT_DURATION): ObjectAnimator {
    return createRotateAnimator(INDICATOR_DOWN_ROTATION, INDICATOR_UP_ROTATION, duration)
}

fun View.createRotateAnimator(
    from: Float,
    to: Float,
    duration: Long = DEFAULT_DURATION,
) = ObjectAnimator.ofFloat(this, View.ROTATION, from, to).also {
    it.duration = duration
}

/**
 * The rotations are keyframes spread evenly over the duration.
 */
fun View.createShakeRotateAnimator(
    duration: Long,
    vararg rotations: Float
) = ObjectAnimator.ofFloat(this, View.ROTATION, *rotations).also {
    it.duration = duration
}
