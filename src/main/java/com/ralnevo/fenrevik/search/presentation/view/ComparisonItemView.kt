/*
 * Nested list view that shows one ComparisonItem. It owns a ViewTypesListAdapter that is attached
 * at construction, and populate hands the model's items to it.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class ComparisonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Populatable<ComparisonItem> {

    private val comparisonAdapter = ViewTypesListAdapter()

    init {
        adapter = comparisonAdapter
    }

    override fun populate(model: ComparisonItem) {
        // Each call passes the whole new list, which replaces what the adapter was showing.
        comparisonAdapter.submitList(model.items)
    }

    /**
     * The base scrolling logic still runs, but returning false marks the touch as unhandled so the
     * enclosing view can react to it.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        super.onTouchEvent(e)

        return false
    }
}
