/*
 * Binds a NewUpdateItem to a frame layout by sending taps anywhere on the view to the model's
 * click action.
 */
package com.ralnevo.fenrevik.pagemore.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class NewUpdateItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<NewUpdateItem> {
    override fun populate(model: NewUpdateItem) {
        // Each populate replaces the previous listener, so a reused view calls only the latest
        // model's action.
        setOnClickListener { model.clickAction.invoke() }
    }
}
