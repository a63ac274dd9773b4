/*
 * Creates holders for call_block_item_view and gives each bound view the two call callbacks passed
 * to the creator.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.view.View

import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class CallBlockItemViewHolderCreator(
    private val callClickAction: () -> Unit,
    private val requestCallClickAction: () -> Unit
) : BaseViewHolderCreator(R.layout.call_block_item_view) {

    /**
     * Only CallBlockItemItem models may be bound to this holder.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<in ViewType> {
        return CallBlockItemViewHolder(view)
    }

    inner class CallBlockItemViewHolder(
        itemView: View
    ) : BaseViewHolder<CallBlockItemItem, CallBlockItemItemView>(itemView) {

        /**
         * The model is unused. Every view gets the same two creator callbacks, which fill the
         * lateinit properties its buttons read on click.
         */
        override fun setupActions(model: CallBlockItemItem, view: CallBlockItemItemView) {
            view.callClickAction = callClickAction
            view.requestCallClickAction = requestCallClickAction
        }

    }
}
