/*
 * Runs swipe-to-mark-read on the notifications list. Only unread notification rows can be swiped,
 * and only to the left. The action does not fire on a completed swipe. It fires when a row that
 * was dragged past half its width settles back to rest. onChildDraw sets a flag at the halfway
 * point and clears it when the offset returns to zero, so each such drag reports the item's id
 * once.
 */
package com.fenrevik.notification.presentation.callback

import android.content.Context
import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.utils.SwipeCallback
import com.fenrevik.notification.R
import com.fenrevik.notification.presentation.view.NotificationItem

import kotlin.math.abs

internal class NotificationsSwipeCallback(
    context: Context,
    private val adapter: RecyclerListAdapter,
    private val swipeAction: (String) -> Unit
) : SwipeCallback(R.drawable.ic_eye, context.getString(R.string.mark_read)) {

    /**
     * Set when the drag reaches half the row width and cleared when the row is back at rest, so
     * swipeAction runs once per drag.
     */
    private var isActionCalled = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        when {
            // Example: on a 1000 px row the flag is set at dX = -500. A drag to -400 that springs
            // back fires nothing.
            abs(dX) >= viewHolder.itemView.width * 0.5 && !isActionCalled -> {
                isActionCalled = true
            }
            dX == 0.0f && isActionCalled -> {
                isActionCalled = false
                val position = viewHolder.adapterPosition
                // A row that is not a NotificationItem still clears the flag, but the action is
                // skipped.
                val item = adapter.getItem(position) as? NotificationItem ?: return
                swipeAction(item.id)
            }
        }
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.adapterPosition
        val itemViewType = adapter.getItemViewType(position)
        val notificationItem = adapter.getItem(position) as? NotificationItem ?: return 0
        return if (itemViewType == R.layout.notification_item_view && notificationItem.isUnread) {
            // Свайпать можно только непрочитанные уведомления
            ItemTouchHelper.LEFT
        } else {
            0
        }
    }

    /**
     * Flings are disabled here, and the threshold below needs a full-width drag. So
     * ItemTouchHelper seldom completes a swipe, and the row springs back for the flag above to
     * fire.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = Float.MAX_VALUE

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 1.0f
}
