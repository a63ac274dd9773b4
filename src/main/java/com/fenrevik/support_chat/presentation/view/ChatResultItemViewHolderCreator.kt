/*
 * Creates view holders for the result row, using its layout resource, and passes the single
 * acceptClickAction given to the constructor to every ChatResultItemView it binds. The callback
 * receives true for accept and false for decline.
 */
package com.fenrevik.support_chat.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

class ChatResultItemViewHolderCreator(
        private val acceptClickAction: (Boolean) -> Unit
) : BaseViewHolderCreator (R.layout.chat_result_item_view){
    /**
     * Only ChatResultItem models may be bound to this holder.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> =
            ChatResultItemViewHolder(view)

    /**
     * Inner class, so setupActions can copy the creator's private callback onto the view.
     */
    inner class ChatResultItemViewHolder(itemView: View)
        : BaseViewHolder<ChatResultItem, ChatResultItemView>(itemView) {
        override fun setupActions(model: ChatResultItem, view: ChatResultItemView) {
            view.acceptClickAction = this@ChatResultItemViewHolderCreator.acceptClickAction
        }
    }
}
