/*
 * Photo cell that loads the model string into its imageView child through the load extension. Its
 * populate body is the same as PhotoItemView's, so that child must come from the inflated layout.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.photo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load

class ZoomPhotoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<String> {

    override fun populate(model: String) {
        findViewById<ImageView>(R.id.imageView).load(model)
    }
}
