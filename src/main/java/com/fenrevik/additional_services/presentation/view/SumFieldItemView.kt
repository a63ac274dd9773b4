/*
 * Fills a card from a SumFieldItem: the title goes into a plain text view, the content into a
 * Material text view, and a tap on the card calls the model's click callback.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.additional_services.R

class SumFieldItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<SumFieldItem> {

    override fun populate(model: SumFieldItem) {
        findViewById<TextView>(R.id.sumFieldTitleView)
            .setText(model.title)
        findViewById<MaterialTextView>(R.id.sumFieldContentView)
            .setText(model.content)
        // The callback is read when the card is tapped, so an unassigned one throws at that
        // moment, not during populate.
        setOnClickListener {
            model.clickAction()
        }
    }
}
