/*
 * Makes holders for incoming document messages that report taps to the caller by message id.
 * createViewHolder wraps the inflated view, and setupActions puts a click listener on the whole
 * item view.
 */
package com.fenrevik.support_chat.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

class ChatIncomingDocumentItemViewHolderCreator(private val messageClickAction: (String) -> Unit) :
	BaseViewHolderCreator(R.layout.chat_incoming_document_item_view) {

	override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
		return ChatIncomingDocumentItemViewHolder(view)
	}

	inner class ChatIncomingDocumentItemViewHolder(view: View) :
		BaseViewHolder<ChatIncomingDocumentItem, ChatIncomingDocumentItemView>(view) {
		override fun setupActions(
			model: ChatIncomingDocumentItem,
			view: ChatIncomingDocumentItemView
		) {
			view.setOnClickListener {
				// Sends properties.id, the same id BaseChatViewType hands to ViewType, so the
				// receiver knows which message was tapped.
				messageClickAction(model.properties.id)
			}
		}

	}

}
