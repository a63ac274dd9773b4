/*
 * Fills a card from a SelectedFieldItem: the title and content go into two text views, and tapping
 * anywhere on the card runs the model's click callback.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.additional_services.R

class SelectedFieldItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<SelectedFieldItem> {

    /**
     * Both view ids must exist in the inflated layout, since a missing one makes its lookup return
     * null and setText fail.
     */
    override fun populate(model: SelectedFieldItem) {
        findViewById<TextView>(R.id.selectedFieldTitleView)
            .setText(model.title)
        findViewById<TextView>(R.id.selectedFieldContentView)
            .setText(model.content)
        setOnClickListener {
            model.clickAction()
        }
    }
}
