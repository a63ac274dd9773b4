/*
 * RecyclerView decoration with two steps that must agree. getItemOffsets reserves intrinsicHeight
 * pixels under each chosen item. onDraw then paints the drawable into that space across the padded
 * width.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable as a divider under each item for which [shouldDrawDivider] is true, and
 * leaves room for it.
 */
abstract class BaseItemDecorator(private val drawable: Drawable) : RecyclerView.ItemDecoration() {

    abstract fun shouldDrawDivider(parent: RecyclerView, view: View): Boolean

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (shouldDrawDivider(parent, view)) {
            outRect.bottom = drawable.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Only attached children are visited, so off-screen items are not drawn.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!shouldDrawDivider(parent, child)) continue
            // The divider starts below the bottom margin. With bottom 200 and margin 8, it spans
            // from 208 to 208 plus the drawable's height.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
