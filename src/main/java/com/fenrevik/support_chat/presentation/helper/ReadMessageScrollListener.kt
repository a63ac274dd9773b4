/*
 * On every scroll event, checks the first visible chat row. If it is an incoming unread message
 * with a server id, that id is passed to messageReadAction. No state is kept here, so the action
 * can fire many times for the same message while it stays first visible.
 */
package com.fenrevik.support_chat.presentation.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.fenrevik.support_chat.presentation.view.BaseChatViewType

internal class ReadMessageScrollListener(private val adapter: RecyclerListAdapter,
                                         private val messageReadAction: (messageId: String) -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws if the RecyclerView uses any other kind of layout manager.
        val itemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
        // A negative position means no item is visible, for example when the list is empty.
        if (itemPosition < 0) return
        val item = adapter.getItem(itemPosition)
        if (item is BaseChatViewType) {
            item.properties.apply {
                if (!isMine && !isRead && serverId != null) {
                    messageReadAction.invoke(serverId)
                }
            }
        }
    }
}
