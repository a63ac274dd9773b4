/*
 * Binds a SmallMarketProductItem to this linear layout: the name goes into a text view, and the
 * image URL is handed to the core UI load extension for the rounded image view. No click handling
 * is attached.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.fenrevik.additional_services.R

class SmallMarketProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
), Populatable<SmallMarketProductItem> {

    override fun populate(model: SmallMarketProductItem) {
        findViewById<TextView>(R.id.productNameView)
            .also { it.text = model.name }
        // How the image is fetched is left to load.
        findViewById<RoundedImageView>(R.id.productImageView)
            .also { it.load(model.imageUrl) }
    }
}
