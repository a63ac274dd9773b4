/*
 * Animates a view's height or width by writing its layout params on each frame and requesting
 * layout. Expanding measures the view at its current width to find its natural height, while
 * collapsing animates from the last measured height down to zero. Every duration is the size
 * change in dp, taken as milliseconds, so larger changes run longer.
 */
package com.ralnevo.fenrevik.coreui.presentation.animators

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.absoluteValue

private const val COLLAPSE_HEIGHT = 0

/**
 * With no argument, a view of zero height expands and any other view collapses.
 */
fun View.expandOrCollapse(shouldExpand: Boolean = height == 0) {
    if (shouldExpand) expand() else collapse()
}

fun View.expand() {
    createExpand().start()
}

fun View.expand(targetHeight: Int) {
    createExpand(targetHeight).start()
}

fun View.collapse() {
    createCollapse().start()
}

fun View.createExpand(): ValueAnimator {
    // The current width is passed in as an exact measure spec with an unspecified height, and the
    // result is read back from measuredHeight.
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return createExpand(measuredHeight)
}

fun View.createExpand(targetHeight: Int): ValueAnimator {
    // The duration comes from the full target height, not from its distance to the current height.
    val animatorDuration = getAnimatorDurationBySizeDelta(targetHeight)
    return createHeightAnimator(
        height,
        targetHeight,
        animatorDuration.toLong()
    )
}

fun View.createCollapse(): ValueAnimator {
    return createHeightAnimator(measuredHeight, COLLAPSE_HEIGHT, getAnimatorDurationBySizeDelta(measuredHeight).toLong())
}

fun View.createHeightAnimator(from: Int, to: Int, duration: Long) =
    ValueAnimator.ofInt(from, to).also { animator ->
        animator.duration = duration
        // Each frame sets layoutParams.height, so the view must already have layout params.
        animator.addUpdateListener { value: ValueAnimator ->
            layoutParams.height = value.animatedValue as Int
            requestLayout()
        }
    }


fun View.createWidthAnimator(from: Int, to: Int): ValueAnimator {
    // Duration depends on the size of the change, whichever direction it goes
    return createWidthAnimator(from, to, getAnimatorDurationBySizeDelta((to - from).absoluteValue).toLong())
}

fun View.createWidthAnimator(from: Int, to: Int, duration: Long): ValueAnimator {
    return ValueAnimator.ofInt(from, to).also { animator ->
        animator.duration = duration
        animator.addUpdateListener { value: ValueAnimator ->
            layoutParams.width = value.animatedValue as Int
            requestLayout()
        }
    }
}

/**
 * Pixels divided by density give dp, which is used as milliseconds: 300 px at density 2 gives 150
 * ms.
 */
fun View.getAnimatorDurationBySizeDelta(sizeDelta: Int): Int {
    return (sizeDelta / context.resources.displayMetrics.density).toInt()
}
