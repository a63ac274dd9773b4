/*
 * Sizes a FrameLayout to a SpaceItem's height and lets touches fall through to the parent.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.toPx

class SpaceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<SpaceItem> {

    override fun populate(model: SpaceItem) {
        // Changes only the height of the existing layout params; assigning them back makes the
        // view lay out again.
        layoutParams = layoutParams.apply {
            height = model.heightDp.toPx
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves the touch unconsumed, so the parent can handle it.
        super.onTouchEvent(event)
        return false
    }
}
