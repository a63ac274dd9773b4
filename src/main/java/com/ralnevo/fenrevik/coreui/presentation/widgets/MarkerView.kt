/*
 * Draws a fixed-size marker: a blurred green disc with a smaller white disc on top.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.utils.toPx

class MarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The SOLID blur adds a soft halo outside the green disc.
     */
    private val outerPaint = Paint().apply {
        strokeWidth = 4.toPx.toFloat()
        color = ContextCompat.getColor(context, R.color.green_14AA46)
        maskFilter = BlurMaskFilter(6f, BlurMaskFilter.Blur.SOLID)
        isAntiAlias = true
    }

    private val innerPaint = Paint().apply {
        strokeWidth = 2.toPx.toFloat()
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
    }

    /**
     * Both discs share the centre 18.toPx; the outer radius 16 leaves 2 on each side of the
     * 36-wide box, and the inner radius 8 is drawn second so it covers the middle.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            18.toPx.toFloat(),
            18.toPx.toFloat(),
            16.toPx.toFloat(),
            outerPaint
        )
        canvas.drawCircle(
            18.toPx.toFloat(),
            18.toPx.toFloat(),
            8.toPx.toFloat(),
            innerPaint
        )
    }

    /**
     * Ignores the parent's specs and always reports 36.toPx square, matching the drawn circles.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(36.toPx, 36.toPx)
    }
}
