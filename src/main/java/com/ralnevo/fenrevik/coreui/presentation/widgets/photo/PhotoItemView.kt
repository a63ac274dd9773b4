/*
 * Photo cell whose populate hands the model string unchanged to the load extension on the child
 * with id imageView. The layout inflated into this FrameLayout must provide that child.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.photo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load

class PhotoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<String> {

    override fun populate(model: String) {
        findViewById<ImageView>(R.id.imageView).load(model)
    }
}
