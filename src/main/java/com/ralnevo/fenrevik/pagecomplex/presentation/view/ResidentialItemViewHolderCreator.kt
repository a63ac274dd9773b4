/*
 * Creates view holders for the residential card layout and sends each card click to the given
 * clickAction, along with the bound model's id. createViewHolder wraps the inflated view in the
 * inner holder, and being inner lets the holder reach its creator's clickAction.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagecomplex.R

/**
 * Uses the same layout id as ResidentialItem. Only ResidentialItem models may be bound to this
 * holder.
 */
class ResidentialItemViewHolderCreator(
        private val clickAction: (String) -> Unit) : BaseViewHolderCreator(R.layout.residential_item_view) {

    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
        return ResidentialItemViewHolder(view)
    }

    inner class ResidentialItemViewHolder(itemView: View) : BaseViewHolder<ResidentialItem, ResidentialItemView>(itemView) {
        override fun setupActions(model: ResidentialItem, view: ResidentialItemView) {
            // The id is copied into a local so that the listener reports the model that was bound
            // when this call ran.
            val id = model.id
            view.setOnClickListener { clickAction.invoke(id) }
        }
    }
}
