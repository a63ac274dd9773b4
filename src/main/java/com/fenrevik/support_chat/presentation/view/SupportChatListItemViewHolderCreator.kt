/*
 * Builds list rows for support chats whose content can be swiped to reveal an actions area at the
 * end edge. The creator holds three callbacks keyed by chat id. Each holder sends row taps to the
 * chat callback and passes the archive and cancel callbacks to the bound view. The swipe distance
 * comes from the actionsView width, and nothing is hidden at the start edge.
 */
package com.fenrevik.support_chat.presentation.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import atownsend.swipeopenhelper.SwipeOpenViewHolder

import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

class SupportChatListItemViewHolderCreator(
    private val chatClickAction: (id: String) -> Unit,
    private val archiveAction: (id: String) -> Unit,
    private val cancelAction: (id: String) -> Unit
): BaseViewHolderCreator(R.layout.item_support_chat_list) {

    /**
     * Only SupportChatListItem models may be bound to this holder.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<in ViewType> {
        // The inner class lets each holder reach the creator's callbacks without copying them.
        return SupportChatListItemViewHolder(view)
    }

    inner class SupportChatListItemViewHolder(
        itemView: View
    ): BaseViewHolder<SupportChatListItem, SupportChatListItemView>(itemView),
        SwipeOpenViewHolder {

        /**
         * The click listener captures the bound model's id, so binding again replaces it with the
         * new item's id.
         */
        override fun setupActions(model: SupportChatListItem, view: SupportChatListItemView) {
            contentView.setOnClickListener { chatClickAction(model.id) }
            view.archiveAction = archiveAction
            view.cancelAction = cancelAction
        }

        override fun getSwipeView(): View = contentView

        override fun getViewHolder(): RecyclerView.ViewHolder = this

        /**
         * The width is read on every call, so it follows the laid-out size; before layout it is 0.
         */
        override fun getEndHiddenViewSize(): Float =
            itemView.findViewById<View>(R.id.actionsView).width.toFloat()

        override fun getStartHiddenViewSize(): Float = 0f

        override fun notifyStartOpen() = Unit

        override fun notifyEndOpen() = Unit

        /**
         * The view is looked up on each access and not cached.
         */
        val contentView: View
            get() = itemView.findViewById(R.id.contentView)

    }
}
