/*
 * Creates holders for the outgoing document layout and passes the three callbacks given at
 * construction to the views they bind. createViewHolder returns the inner holder, typed for
 * ChatOutgoingDocumentItem. Its setupActions copies the creator's lambdas onto the view's lateinit
 * fields, so every view from one creator shares the same handlers.
 */
package com.fenrevik.support_chat.presentation.view

import android.view.View

import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

class ChatOutgoingDocumentItemViewHolderCreator(
    private val cancelUploadAction: (id: String) -> Unit,
    private val errorAction: (id: String) -> Unit,
    private val messageClickAction: (id: String) -> Unit
) : BaseViewHolderCreator(R.layout.chat_outgoing_document_item_view) {

    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
        // Only ChatOutgoingDocumentItem models may be bound to this holder.
        return SupportChatMineDocumentItemViewHolder(view)
    }

    /**
     * Being inner, the holder reads the creator's private callback properties directly.
     */
    inner class SupportChatMineDocumentItemViewHolder(itemView: View) :
        BaseViewHolder<ChatOutgoingDocumentItem, ChatOutgoingDocumentItemView>(itemView) {
        /**
         * The model is unused here: the same three lambdas are assigned on each call, so a
         * recycled view always points at this creator's handlers.
         */
        override fun setupActions(
            model: ChatOutgoingDocumentItem,
            view: ChatOutgoingDocumentItemView
        ) {
            view.cancelUploadAction = cancelUploadAction
            view.errorAction = errorAction
            view.messageClickAction = messageClickAction
        }

    }
}
