/*
 * Handles left swipes on list rows: drags are refused, and a finished swipe does nothing unless a
 * subclass overrides it. During the swipe, onChildDraw fills the gap the row leaves with the
 * primary colour, then draws the icon with the caption beneath it, both right-aligned to a 16 dp
 * margin.
 */
package com.ralnevo.fenrevik.coreui.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.R

/**
 * Left swipe that shows the icon and the text on a coloured background behind the row. Rows
 * are not moved; subclasses choose which rows swipe and what a swipe does.
 */
abstract class SwipeCallback(
    @DrawableRes private val iconRes: Int,
    private val text: String
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // The 12 sp text is sized from the system display metrics, because the constructor has no
        // context to use.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics
        )
    }
    private val backgroundPaint = Paint()

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Empty by default; the swiped row is neither restored nor removed here.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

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
        // A positive dX is a rightward move, which this callback never enables, so only leftward
        // offsets are painted.
        if (dX >= 0) return
        val itemView = viewHolder.itemView
        val context = recyclerView.context
        backgroundPaint.color = ContextCompat.getColor(context, R.color.primaryColor)
        c.drawRect(
            itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(),
            itemView.bottom.toFloat(), backgroundPaint
        )
        val icon = ContextCompat.getDrawable(context, iconRes) ?: return
        val margin = 16.toPx
        val textWidth = paint.measureText(text)
        // Icon and text share one right-aligned column. With text 60 px wide and an icon 24 px
        // wide, the icon moves (60-24)/2 = 18 px further left, so it sits centred over the text.
        val iconRight = itemView.right - margin - ((textWidth - icon.intrinsicWidth) / 2).toInt().coerceAtLeast(0)
        // The icon is centred vertically, then raised half a margin to leave room for the caption
        // below.
        val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2 - margin / 2
        icon.setBounds(iconRight - icon.intrinsicWidth, iconTop, iconRight, iconTop + icon.intrinsicHeight)
        icon.draw(c)
        c.drawText(
            text, itemView.right - margin - textWidth.coerceAtLeast(icon.intrinsicWidth.toFloat()),
            icon.bounds.bottom + margin.toFloat(), paint
        )
    }
}
