/*
 * Card view that binds an AdditionalServiceItem: it writes the name into the text view, hands the
 * image URL to the load helper for the image view, and routes card taps to the model's
 * clickAction.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.fenrevik.additional_services.R

class AdditionalServiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<AdditionalServiceItem> {

    override fun populate(model: AdditionalServiceItem) {
        findViewById<TextView>(R.id.serviceNameView).text = model.name
        findViewById<ImageView>(R.id.serviceImageView).load(model.imageUrl)
        setOnClickListener {
            // A model whose clickAction is still null ignores the tap.
            model.clickAction?.invoke()
        }
    }

}
