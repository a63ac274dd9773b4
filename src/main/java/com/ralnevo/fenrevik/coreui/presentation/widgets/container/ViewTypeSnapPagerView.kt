/*
 * Horizontal RecyclerView paged by snapping. Its layout manager, adapter and snap helper are built
 * once at construction, and populate passes the model's objects to the adapter.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.container

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class ViewTypeSnapPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Populatable<ViewTypeSnapPagerViewObject> {

    private val itemsAdapter = ViewTypesAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = itemsAdapter
        // PagerSnapHelper settles each fling or drag on one centred item, which gives pager-like
        // steps.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    override fun populate(model: ViewTypeSnapPagerViewObject) {
        itemsAdapter.update(model.objects)
    }
}
