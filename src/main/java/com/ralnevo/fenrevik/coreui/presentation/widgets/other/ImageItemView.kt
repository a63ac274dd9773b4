package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.toPx

class ImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Populatable<ImageItem> {

    override fun populate(model: ImageItem) {
        // Set on every bind so a reused view drops an earlier limit. Without maxHeightInDp it is
        // unlimited.
        maxHeight = model.maxHeightInDp?.let { it.toPx } ?: Int.MAX_VALUE
        load(model.url)
    }
}
