/*
 * Card that shows a BannerItem's text in its bannerTextView child. populate expects that child to
 * already exist in the inflated layout.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class BannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<BannerItem> {

    override fun populate(model: BannerItem) {
        findViewById<TextView>(R.id.bannerTextView).text = model.text
    }
}
