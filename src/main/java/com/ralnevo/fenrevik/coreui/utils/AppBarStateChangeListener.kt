package com.ralnevo.fenrevik.coreui.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports the app bar's state when it changes: EXPANDED at offset 0, COLLAPSED when fully
 * scrolled, LESS_TOTAL_SCROLL_RANGE in between.
 */
class AppBarStateChangeListener(
    private val onStateChanged: (State) -> Unit
) : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, LESS_TOTAL_SCROLL_RANGE }

    private var currentState: State? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.LESS_TOTAL_SCROLL_RANGE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(state)
        }
    }
}
