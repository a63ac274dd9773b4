/*
 * Creates holders for the outgoing image layout and hands them the three callbacks given at
 * construction. createViewHolder returns the inner holder, typed for ChatOutgoingImageItem. Its
 * setupActions copies the creator's lambdas onto the view's lateinit fields, which the view's
 * click listeners read at tap time.
 */
package com.fenrevik.support_chat.presentation.view

import android.view.View

import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

class ChatOutgoingImageItemViewHolderCreator(
    private val cancelUploadAction: (id: String) -> Unit,
    private val errorAction: (id: String) -> Unit,
    private val messageClickAction: (id: String) -> Unit
) : BaseViewHolderCreator(R.layout.chat_outgoing_image_item_view) {
    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
        // Only ChatOutgoingImageItem models may be bound to this holder.
        return ChatOutgoingImageItemViewHolder(view)
    }

    /**
     * Inner, so it reaches the enclosing creator's private callbacks.
     */
    inner class ChatOutgoingImageItemViewHolder(itemView: View) :
        BaseViewHolder<ChatOutgoingImageItem, ChatOutgoingImageItemView>(itemView) {
        /**
         * The model is ignored, and the same handlers are reassigned on every call.
         */
        override fun setupActions(
            model: ChatOutgoingImageItem,
            view: ChatOutgoingImageItemView
        ) {
            view.cancelUploadAction = cancelUploadAction
            view.errorAction = errorAction
            view.messageClickAction = messageClickAction
        }
    }
}
