/*
 * Fills a counter row from a FieldTableItem with its text, price and value. It enables the value
 * view and the minus button from model flags and passes the optional description to showOrHide.
 * The minus and plus buttons call clickAction with the id and -1 or +1. The shown value changes
 * only when populate runs with a new model.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.fenrevik.additional_services.R

class FieldTableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<FieldTableItem> {

    override fun populate(model: FieldTableItem) {
        findViewById<TextView>(R.id.fieldTableTextView).text = model.text
        findViewById<TextView>(R.id.fieldTablePriceView).text = model.price
        findViewById<TextView>(R.id.fieldTableValueView).text = model.value
        findViewById<TextView>(R.id.fieldTableValueView).isEnabled = model.isValueEnabled
        findViewById<FloatingActionButton>(R.id.fieldTableMinusButton).isEnabled = model.isMinusEnabled
        findViewById<TextView>(R.id.fieldTableDescriptionView).showOrHide(model.description)
        // Listeners are replaced on each populate, so a reused row always reports to its current
        // model.
        findViewById<FloatingActionButton>(R.id.fieldTableMinusButton).setOnClickListener {
            model.clickAction(model.id, -1)
        }
        findViewById<FloatingActionButton>(R.id.fieldTablePlusButton).setOnClickListener {
            model.clickAction(model.id, 1)
        }
    }
}
