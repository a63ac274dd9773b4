/*
 * Measures normally, then replaces the height with the measured width scaled by the drawable's
 * intrinsic height over width.
 */
package com.ralnevo.fenrevik.coreui.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view whose height follows its width by the drawable's aspect ratio.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val drawable = drawable ?: return
        // Without a positive intrinsic width there is no ratio, so the normal size stays.
        if (drawable.intrinsicWidth <= 0) return
        val width = measuredWidth
        // Integer division truncates: width 300 with a 200x100 drawable gives height 300*100/200 =
        // 150, whatever the height spec asked for.
        setMeasuredDimension(width, width * drawable.intrinsicHeight / drawable.intrinsicWidth)
    }
}
