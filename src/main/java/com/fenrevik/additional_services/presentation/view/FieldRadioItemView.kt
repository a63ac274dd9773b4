/*
 * Fills a radio row from a FieldRadioItem, copying its text, price and checked state into the
 * layout's views. Clicks on the whole row pass the model's id to its clickAction.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.additional_services.R

class FieldRadioItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<FieldRadioItem> {

    override fun populate(model: FieldRadioItem) {
        findViewById<TextView>(R.id.fieldRadioTextView).text = model.text
        findViewById<TextView>(R.id.fieldRadioPriceView).text = model.price
        findViewById<MaterialRadioButton>(R.id.fieldRadioButtonView).isChecked = model.isChecked
        // Each populate replaces the listener, so a reused view calls the callback of its latest
        // model.
        setOnClickListener {
            model.clickAction(model.id)
        }
        // Activated state follows isChecked, so selector drawables can style the selected row.
        isActivated = model.isChecked
    }
}
