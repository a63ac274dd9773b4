/*
 * Shows a TimeTableItem's slots in a vertical grid of three columns inside a RecyclerView. Each
 * populate call sets the layout manager and the one adapter this view owns. It then hands that
 * adapter the model's slot list.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.deals.R

/**
 * This is the column count. For example, seven slots fill three rows: 3, 3 and 1.
 */
private const val TIMES_GRID_SPAN_COUNT = 3

class TimesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<TimeTableItem> {

    /**
     * One adapter is created per view and reused on every populate, so a later model replaces the
     * slots passed in by an earlier one.
     */
    private val timesAdapter = ViewTypesAdapter()

    override fun populate(model: TimeTableItem) {
        with(findViewById<RecyclerView>(R.id.timeTableItemListView)) {
            // A new GridLayoutManager is built on every populate, which replaces the one set on
            // the previous call.
            layoutManager = GridLayoutManager(context, TIMES_GRID_SPAN_COUNT, RecyclerView.VERTICAL, false)
            adapter = timesAdapter
        }
        timesAdapter.update(model.times)
    }
}
