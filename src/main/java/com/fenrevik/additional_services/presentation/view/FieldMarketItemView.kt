/*
 * Stepper row view for a FieldMarketItem. populate copies the label, price and value into text
 * views, applies the two enable flags, loads the image through the load helper and wires the minus
 * and plus buttons to clickAction with steps -1 and 1. The view keeps no count of its own; a
 * changed value shows only after a new model is populated.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.fenrevik.additional_services.R

class FieldMarketItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<FieldMarketItem> {

    override fun populate(model: FieldMarketItem) {
        findViewById<TextView>(R.id.fieldMarketTextView).text = model.text
        findViewById<TextView>(R.id.fieldMarketPriceView).text = model.price
        findViewById<TextView>(R.id.fieldMarketValueView).text = model.value
        findViewById<TextView>(R.id.fieldMarketValueView).isEnabled = model.isValueEnabled
        // A disabled minus button fires no click, so no -1 step is sent.
        findViewById<FloatingActionButton>(R.id.fieldMarketMinusButton).isEnabled = model.isMinusEnabled
        findViewById<RoundedImageView>(R.id.fieldMarketImageView).load(model.imageUrl)
        findViewById<FloatingActionButton>(R.id.fieldMarketMinusButton).setOnClickListener {
            model.clickAction.invoke(model.id, -1)
        }
        // The plus button has no enable flag, so a tap here always reports +1.
        findViewById<FloatingActionButton>(R.id.fieldMarketPlusButton).setOnClickListener {
            model.clickAction.invoke(model.id, 1)
        }
    }
}
