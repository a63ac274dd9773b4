/*
 * Scroll listener that starts a page load once scrolling down brings the last item into view.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadPageAction when a scroll down shows the last item.
 */
class LoadPageScrollListener(private val loadPageAction: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls and zero-distance scroll events are ignored.
        if (dy <= 0) return
        // Layout managers other than LinearLayoutManager are skipped without error.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // For example, with 20 items the action fires once position 19 is visible.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            loadPageAction()
        }
    }
}
