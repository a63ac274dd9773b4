/*
 * Lets support chat rows be swiped left, and draws a background, an icon and a caption behind the
 * row as it slides. SimpleCallback(0, 0) sets no default directions, so getSwipeDirs alone enables
 * LEFT, and only for rows of the item_support_chat_list view type. onChildDraw places the
 * drawables relative to the row's right edge. onSwiped passes the row's idView to swipedAction.
 * The margin constants below are converted with toPx once, when the file's values are first used.
 */
package com.fenrevik.support_chat.presentation.helper

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.fenrevik.support_chat.R

private const val TEXT_SIZE = 12f

internal val MARGIN = 4.toPx

internal val ICON_MARGIN_LEFT = 32.toPx

internal val ICON_MARGIN_TOP = 14.toPx

internal val TEXT_MARGIN = 16.toPx.toFloat()

internal class SwipeToArchiveCallback(private val adapter: RecyclerListAdapter,
                                      private val icon: Drawable,
                                      private val background: Drawable,
                                      private val text: String,
                                      private val swipedAction: (requestId: String) -> Unit)
    : ItemTouchHelper.SimpleCallback(0, 0) {

    // The 12 sp text size is converted to pixels using the system display metrics.
    private val paint = Paint().apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE,
                Resources.getSystem().displayMetrics)
        color = Color.WHITE
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Only LEFT swipes are enabled, so direction is not checked.
        val position = viewHolder.adapterPosition
        val item = adapter.getItem(position)
        swipedAction(item.idView)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val itemView = viewHolder.itemView
        // The icon is drawn at its intrinsic size, ICON_MARGIN_TOP below the top of the row.
        val iconTop = itemView.top + ICON_MARGIN_TOP
        val iconBottom = iconTop + icon.intrinsicHeight
        // Example with ICON_MARGIN_LEFT 32 px, an icon 24 wide and text 60 wide: textX = right -
        // (32 - 18) - 60 = right - 74. The text then spans right-74 to right-14, centred at
        // right-44, the same centre as the icon at right-56 to right-32.
        val textWidth = paint.measureText(text)
        // centers the caption horizontally under the icon
        val textX = itemView.right - (ICON_MARGIN_LEFT -
                (textWidth - icon.intrinsicWidth) / 2) - textWidth
        // A negative dX means the row is moving left. The background fills the uncovered strip
        // from right + dX to the right edge, inset by MARGIN on every side. For example, with
        // right 1000 and dX -300 its left edge is 700 + MARGIN.
        if (dX < 0) {
            val iconLeft = itemView.right - ICON_MARGIN_LEFT - icon.intrinsicWidth
            val iconRight = itemView.right - ICON_MARGIN_LEFT
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
            background.setBounds(
                    itemView.right + dX.toInt() + MARGIN,
                    itemView.top + MARGIN,
                    itemView.right - MARGIN,
                    itemView.bottom - MARGIN
            )
        } else {
            // Empty bounds make the background draw nothing when the row is not moving left.
            background.setBounds(0, 0, 0, 0)
        }
        background.draw(c)
        icon.draw(c)
        // The caption baseline sits TEXT_MARGIN below the bottom of the icon.
        c.drawText(text, textX, iconBottom + TEXT_MARGIN, paint)
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Rows of any other view type return 0, so they cannot be swiped.
        val isSupportChatItem = adapter.getItemViewType(viewHolder.adapterPosition) ==
                R.layout.item_support_chat_list
        adapter.getItem(viewHolder.adapterPosition).idView
        return if (isSupportChatItem) ItemTouchHelper.LEFT else 0
    }

    // Dragging is never enabled, so this always refuses a move.
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder) = false

}
