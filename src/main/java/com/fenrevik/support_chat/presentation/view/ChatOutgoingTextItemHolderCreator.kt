/*
 * Builds view holders for outgoing text messages and hands each holder the screen's error and
 * long-click callbacks. The creator uses the same layout resource as ChatOutgoingTextItem, and its
 * inner holder copies both lambdas onto the bound ChatOutgoingTextItemView.
 */
package com.fenrevik.support_chat.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

class ChatOutgoingTextItemHolderCreator(
        private val errorAction: (String) -> Unit,
        private val longClickAction: (View, String) -> Unit
) : BaseViewHolderCreator (R.layout.chat_outgoing_text_item_view){
    /**
     * Only ChatOutgoingTextItem models may be bound to this holder.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> =
            ChatOutgoingTextItemHolder(view)

    /**
     * Inner so it can read the creator's private callbacks; every holder it makes gets the same
     * two lambdas.
     */
    inner class ChatOutgoingTextItemHolder(itemView: View)
        : BaseViewHolder<ChatOutgoingTextItem, ChatOutgoingTextItemView>(itemView) {
        override fun setupActions(model: ChatOutgoingTextItem, view: ChatOutgoingTextItemView) {
            view.errorAction = this@ChatOutgoingTextItemHolderCreator.errorAction
            view.longClickAction = this@ChatOutgoingTextItemHolderCreator.longClickAction
        }
    }
}
