/*
 * Card that lists its model's items in a vertical RecyclerView taken from its inflated layout. The
 * adapter exists from construction, is attached once inflation finishes, and each populate call
 * hands it the model's full item list.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.container

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class InformationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<InformationListViewObject> {

    private val itemsAdapter = ViewTypesAdapter()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The RecyclerView is one of the card's children from XML, so it can be looked up only
        // after inflation has finished.
        findViewById<RecyclerView>(R.id.informationListRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemsAdapter
        }
    }

    override fun populate(model: InformationListViewObject) {
        itemsAdapter.update(model.items)
    }
}
