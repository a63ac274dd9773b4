/*
 * Fills a card from a SelectFieldItem: the label text is set, and a tap anywhere on the card calls
 * the model's click callback.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.additional_services.R

class SelectFieldItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<SelectFieldItem> {

    /**
     * The inflated layout must contain selectFieldTextView, or the lookup returns null and setText
     * throws.
     */
    override fun populate(model: SelectFieldItem) {
        findViewById<TextView>(R.id.selectFieldTextView)
            .setText(model.text)
        // Each populate replaces the earlier listener, and clickAction is read only at tap time,
        // so an unassigned one throws then.
        setOnClickListener {
            model.clickAction()
        }
    }
}
