/*
 * Creates holders for expandable_view rows. Each holder makes a click anywhere on the header call
 * the creator's clickAction with that header's id, so the caller receives only the id, not the
 * model.
 */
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
     * Only ExpandableHeader models may be bound to this holder.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<in ViewType> {
        return ExpandableHeaderViewHolder(view)
    }

    /**
     * This is an inner class so the holder can reach the creator's clickAction.
     */
    inner class ExpandableHeaderViewHolder(itemView: View) :
        BaseViewHolder<ExpandableHeader, ExpandableHeaderView>(itemView) {

        /**
         * Each call replaces the view's click listener, so clicks report the id of the model
         * passed most recently.
         */
        override fun setupActions(model: ExpandableHeader, view: ExpandableHeaderView) {
            view.setOnClickListener {
                clickAction.invoke(model.id)
            }
        }
    }
}
