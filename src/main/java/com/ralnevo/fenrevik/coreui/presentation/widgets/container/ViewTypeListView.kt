/*
 * RecyclerView that shows its model's items as a vertical list. It sets up its own layout manager
 * and adapter at construction, so populate only passes the items on.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.container

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class ViewTypeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Populatable<ViewTypeListViewObject> {

    private val itemsAdapter = ViewTypesAdapter()

    /**
     * Set up at construction, so the adapter is in place before any populate call.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = itemsAdapter
    }

    override fun populate(model: ViewTypeListViewObject) {
        itemsAdapter.update(model.items)
    }
}
