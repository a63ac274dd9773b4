/*
 * Creates view holders for card_item_view rows and sends a click on a card to clickAction with
 * that card's id.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R

class CardItemViewHolderCreator(
    private val clickAction: (id: String) -> Unit
) : BaseViewHolderCreator(R.layout.card_item_view) {

    /**
     * Only CardItem models may be bound to this holder.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
        return CardItemViewHolder(view)
    }

    /**
     * Inner class, so each holder can reach the creator's clickAction.
     */
    inner class CardItemViewHolder(itemView: View) : BaseViewHolder<CardItem, CardItemView>(itemView) {

        override fun setupActions(model: CardItem, view: CardItemView) {
            // Each call replaces the previous listener, so the view reports the id of the model
            // passed most recently.
            view.setOnClickListener { clickAction(model.id) }
        }
    }
}
