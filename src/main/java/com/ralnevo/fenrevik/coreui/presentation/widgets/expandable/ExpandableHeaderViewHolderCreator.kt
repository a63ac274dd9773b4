package com.ralnevo.fenrevik.coreui.presentation.widgets.expandable

import android.view.View
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class ExpandableHeaderViewHolderCreator(
    private val clickAction: (String) -> Unit
) : BaseViewHolderCreator(R.layout.expandable_view) {

    /**
     * The cast is unchecked. It holds only while this creator serves expandable_view rows, whose
     * models are ExpandableHeader.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(view: View): PopulatableViewHolder<in ViewType> {
        return ExpandableHeaderViewHolder(view) as PopulatableViewHolder<in ViewType>
    }

    inner class ExpandableHeaderViewHolder(itemView: View) :
        BaseViewHolder<ExpandableHeader, ExpandableHeaderView>(itemView) {

        /**
         * The listener captures this model's id. It keeps reporting that id until setupActions
         * runs again with another model.
         */
        override fun setupActions(model: ExpandableHeader, view: ExpandableHeaderView) {
            view.setOnClickListener {
                clickAction.invoke(model.id)
            }
        }
    }
}
