/*
 * Builds holders for the ended-chat layout. createViewHolder wraps the inflated view, and each
 * holder's setupActions stores this creator's evaluate callback on that view.
 */
package com.fenrevik.support_chat.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

class ChatEndedStateItemViewHolderCreator(private val evaluateClickAction: () -> Unit) :
	BaseViewHolderCreator(R.layout.chat_ended_state_item_view) {

	override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
		return ChatEndedStateItemViewHolder(view)
	}

	inner class ChatEndedStateItemViewHolder(view: View) :
		BaseViewHolder<ChatEndedStateItem, ChatEndedStateItemView>(view) {

		override fun setupActions(model: ChatEndedStateItem, view: ChatEndedStateItemView) {
			// Inner class, so this reads the creator's field: every holder from one creator shares
			// the same callback.
			view.evaluateClickAction = evaluateClickAction
		}

	}

}
