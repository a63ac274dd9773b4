package com.ralnevo.fenrevik.coreui.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Runs onCollapsedAction when the app bar becomes fully collapsed and onExpandedAction when it
 * leaves that state (each once per change).
 */
class AppBarScrollListener(
    private val appBar: AppBarLayout,
    private val onExpandedAction: () -> Unit,
    private val onCollapsedAction: () -> Unit
) : AppBarLayout.OnOffsetChangedListener {

    private var isCollapsed: Boolean? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val collapsed = abs(verticalOffset) >= appBar.totalScrollRange
        if (collapsed == isCollapsed) return
        isCollapsed = collapsed
        if (collapsed) onCollapsedAction() else onExpandedAction()
    }
}
