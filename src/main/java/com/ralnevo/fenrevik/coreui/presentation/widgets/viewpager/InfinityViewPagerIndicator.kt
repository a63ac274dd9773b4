/*
 * Draws a row of dots for a pager whose positions wrap around count pages, and highlights the dot
 * for the current position modulo count. setupWithViewPager stores count, picks the starting dot
 * and adds a page listener that updates the dot and redraws. Because measurement and drawing both
 * depend on count, it also requests layout.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.viewpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ralnevo.fenrevik.coreui.R

/**
 * Dots for a pager whose pages repeat (InfinityViewPagerAdapter): dot p % count is highlighted.
 */
class InfinityViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = resources.displayMetrics.density * 3
    private val spacing = resources.displayMetrics.density * 8
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0

    fun setupWithViewPager(viewPager: ViewPager, count: Int) {
        this.count = count
        // The guard keeps a count of zero from dividing by zero. Position 7 with 3 pages selects
        // dot 1.
        selected = if (count > 0) viewPager.currentItem % count else 0
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected = if (this@InfinityViewPagerIndicator.count > 0) position % this@InfinityViewPagerIndicator.count else 0
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot takes one spacing slot: 3 dots at density 2 need 3*16 = 48 px plus padding.
        val width = (count * spacing).toInt() + paddingLeft + paddingRight
        val height = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centres the dots: width 200 with 3 dots at spacing 16 starts at (200-48)/2 + 8 = 84.
        val startX = (width - count * spacing) / 2 + spacing / 2
        for (i in 0 until count) {
            paint.color = ContextCompat.getColor(
                context, if (i == selected) R.color.white else R.color.grey_D8D8D8
            )
            canvas.drawCircle(startX + i * spacing, height / 2f, radius, paint)
        }
    }
}
