/*
 * Adds a per-row check to the swipe-open helper's callback by asking the adapter for each row's
 * view type.
 */
package com.fenrevik.support_chat.presentation.helper

import androidx.recyclerview.widget.RecyclerView
import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.fenrevik.support_chat.R

/**
 * Only rows using item_support_chat_list swipe, toward the start, which uncovers their actions at
 * the end.
 */
internal class SwipeToActionCallback(private val adapter: RecyclerListAdapter) :
    SwipeOpenItemTouchHelper.SimpleCallback(SwipeOpenItemTouchHelper.START) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // NO_POSITION shows up while a row is being removed or is not yet laid out; such rows get
        // 0.
        val position = viewHolder.adapterPosition
        val isSupportChatItem = position != RecyclerView.NO_POSITION &&
            adapter.getItemViewType(position) == R.layout.item_support_chat_list
        // Returning 0 turns swiping off; for a chat row, the super call yields the START direction
        // given to the constructor.
        return if (isSupportChatItem) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }
}
