/*
 * Edit text with no default background. It draws one line along its bottom edge in a colour the
 * caller sets through setLineColor, which redraws at once.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import com.ralnevo.fenrevik.coreui.utils.toPx

/**
 * Code input drawn with a single underline whose colour the screen sets (empty, typed, error).
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The 2 dp stroke is converted to pixels once. Until setLineColor is called, the line uses the
     * Paint default colour, black.
     */
    private val linePaint = Paint().apply { strokeWidth = 2.toPx.toFloat() }

    init {
        background = null
    }

    fun setLineColor(@ColorInt color: Int) {
        linePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height - linePaint.strokeWidth
        // scrollX is added because the canvas is shifted by the scroll, so the line stays under
        // the visible area when long text scrolls.
        canvas.drawLine(scrollX.toFloat(), y, (scrollX + width).toFloat(), y, linePaint)
    }
}
