/*
 * Makes holders for incoming image messages; a tap anywhere on the item view sends the message id
 * to the supplied callback. createViewHolder wraps the inflated view in the inner holder.
 */
package com.fenrevik.support_chat.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

class ChatIncomingImageItemViewHolderCreator(private val messageClickAction: (String) -> Unit) :
	BaseViewHolderCreator(R.layout.chat_incoming_image_item_view) {

	override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
		return ChatIncomingImageItemViewHolder(view)
	}

	inner class ChatIncomingImageItemViewHolder(view: View) :
		BaseViewHolder<ChatIncomingImageItem, ChatIncomingImageItemView>(view) {
		override fun setupActions(model: ChatIncomingImageItem, view: ChatIncomingImageItemView) {
			view.setOnClickListener {
				// The id is properties.id, which also serves as this item's ViewType id.
				messageClickAction(model.properties.id)
			}
		}

	}

}
