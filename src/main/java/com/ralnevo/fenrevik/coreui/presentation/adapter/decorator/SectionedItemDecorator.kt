/*
 * Draws section headers and one-pixel dividers over a RecyclerView's items. setSections stores
 * each Section under its adapter position. getItemOffsets then reserves top space for items at
 * those positions, and onDrawOver draws a header above each such visible child plus a line near
 * the bottom of the others. One separator view is inflated lazily from the layout resource and
 * reused: for each header its title is set, then it is measured and laid out before being sized or
 * drawn. The Rect fields are scratch buffers rewritten on every call.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider stroke width in pixels, also used as the line's upward shift from the item's bottom
 * edge.
 */
private const val DIVIDER_PX_SIZE = 1f
class SectionedItemDecorator(
    context: Context,
    private val layoutResId: Int,
    private val titleResId: Int,
    dividerColor: Int

) : RecyclerView.ItemDecoration() {

    /**
     * Shared by all headers; lateinit because inflation needs the parent's context, which
     * createSeparator supplies on the first offset or draw pass.
     */
    private lateinit var separatorView: View
    private lateinit var separatorTitleTextView: TextView

    private val dividerPaint = Paint()

    private val itemOffsetRect = Rect()
    private val defaultHeaderOffsetRect = Rect()
    private val headerClipRect = Rect()

    /**
     * Keyed by adapter position; a non-null entry marks that position as a section header.
     */
    private val sections = SparseArray<Section?>()

    init {
        // dividerColor is a color resource id, resolved to a color once here.
        dividerPaint.color = ContextCompat.getColor(context, dividerColor)
        dividerPaint.strokeWidth = DIVIDER_PX_SIZE
    }

    private fun initMargins(margins: Rect, view: View) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            initMarginRect(margins, layoutParams)
        } else {
            // Views without margin layout params count as having zero margins.
            margins[0, 0, 0] = 0
        }
    }

    private fun initMarginRect(marginRect: Rect, marginLayoutParams: ViewGroup.MarginLayoutParams) {
        // Rect's indexed set operator maps to set(left, top, right, bottom).
        marginRect[marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin] =
            marginLayoutParams.bottomMargin
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        createSeparator(parent)
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no header space.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        if (isSectionHeaderPosition(position)) {
            // The title must be set before measuring, because the header's height depends on its
            // text.
            separatorTitleTextView.text = sections[position]!!.title
            measureHeader(parent)
            initMargins(itemOffsetRect, separatorView)
            // Reserves the header height plus its vertical margins, e.g. a 48px header with 8px
            // top and bottom margins gives outRect.top = 64.
            outRect.top = separatorView.height + itemOffsetRect.top + itemOffsetRect.bottom
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        createSeparator(parent)
        val childCount = parent.childCount
        if (childCount <= 0) {
            return
        }
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (isSectionHeaderPosition(position)) {
                separatorTitleTextView.text = sections[position]!!.title
                measureHeader(parent)
                initDefaultHeaderOffset(separatorView, view)
                drawHeader(parent, canvas, separatorView, defaultHeaderOffsetRect)
            }
            if (i + 1 > childCount) {
                break
            }
            // No divider is drawn above a section header
            if (!isSectionHeaderPosition(parent.getChildAdapterPosition(parent.getChildAt(i + 1)))) {
                drawHorizontal(canvas, parent, view)
            }
            if (i + 1 >= childCount) {
                break
            }
        }
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView, itemView: View) {
        val height = dividerPaint.strokeWidth
        // Drawing the line one stroke width above the item's bottom keeps it inside the item's
        // bounds.
        val top = itemView.bottom - height

        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight
        val bottom = top
        canvas.save()
        canvas.drawLine(
            paddingLeft.toFloat(),
            top,
            paddingRight.toFloat(),
            bottom,
            dividerPaint
        )
        canvas.restore()
    }

    private fun initDefaultHeaderOffset(header: View, firstView: View) {
        initMargins(defaultHeaderOffsetRect, header)
        var leftMargin = 0
        var topMargin = 0
        val layoutParams = firstView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            leftMargin = layoutParams.leftMargin
            topMargin = layoutParams.topMargin
        }
        val left: Int = firstView.left - leftMargin + defaultHeaderOffsetRect.left
        // Places the header's bottom one header bottom margin above the child's outer top edge,
        // e.g. child top 100, top margin 0, header height 48, bottom margin 8 gives top 44 and
        // bottom 92.
        val top: Int = firstView.top - topMargin - header.height - defaultHeaderOffsetRect.bottom
        val right = left + header.width
        val bottom = top + header.height
        defaultHeaderOffsetRect[left, top, right] = bottom
    }

    private fun drawHeader(
        recyclerView: RecyclerView,
        canvas: Canvas, header: View,
        offset: Rect
    ) {
        canvas.save()
        // Only when the layout manager clips to padding is the header clipped to the padded area,
        // so it does not spill into the padding.
        if (recyclerView.layoutManager!!.clipToPadding) {
            initClipRectForHeader(headerClipRect, recyclerView, header)
            canvas.clipRect(headerClipRect)
        }
        canvas.translate(offset.left.toFloat(), offset.top.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun initClipRectForHeader(
        clipRect: Rect,
        recyclerView: RecyclerView,
        header: View
    ) {
        initMargins(clipRect, header)
        // The right edge excludes both the parent's right padding and the header's right margin.
        val width: Int = recyclerView.width - recyclerView.paddingRight - clipRect.right
        val height: Int = recyclerView.height - recyclerView.paddingBottom
        clipRect[recyclerView.paddingLeft, recyclerView.paddingTop, width] = height
    }

    private fun createSeparator(parent: RecyclerView) {
        // Inflated only once; later calls reuse the same view.
        if (::separatorView.isInitialized) return

        // With attachToRoot false the parent only supplies layout params; the view stays detached
        // and is drawn by hand.
        separatorView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        separatorTitleTextView = separatorView.findViewById(titleResId)
    }

    private fun measureHeader(parent: RecyclerView) {
        // Without params, the title is given match-parent width and wrap-content height so the
        // specs below can be derived.
        if (separatorTitleTextView.layoutParams == null) {
            separatorTitleTextView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // The specs come from the title's layout params minus the parent's padding, but they
        // measure the whole separator view.
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            separatorTitleTextView.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            separatorTitleTextView.layoutParams.height
        )
        separatorView.measure(childWidth, childHeight)
        // Laid out at the origin; drawHeader translates the canvas to the header's position.
        separatorView.layout(0, 0, separatorView.measuredWidth, separatorView.measuredHeight)
    }

    private fun isSectionHeaderPosition(position: Int) = sections[position] != null

    /**
     * Changing sectionedPosition after setSections does not move the stored entry; setSections
     * must be called again.
     */
    class Section(
        var sectionedPosition: Int,
        var title: CharSequence
    )

    fun setSections(sectionsList: List<Section>) {
        /**
         * Replaces all previous sections; if two sections share a position, the later one wins,
         * because append falls back to put.
         */
        sections.clear()
        for (section in sectionsList) {
            sections.append(section.sectionedPosition, section)
        }
    }

}
