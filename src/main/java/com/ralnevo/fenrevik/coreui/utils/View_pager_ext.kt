/*
 * Turns page selection on a ViewPager into a callback that receives the selected position.
 */
package com.ralnevo.fenrevik.coreui.utils

import androidx.viewpager.widget.ViewPager

/**
 * Each call adds another listener, and the scroll callbacks are ignored.
 */
fun ViewPager.onPageSelected(selectedAction: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            selectedAction.invoke(position)
        }
    })
}
