/*
 * Binds a ParamsCheckboxItem into a card-style toggle row. populate sets the label and then picks
 * one of two looks from isChecked: light text on a green card when checked, and dark text on a
 * grey card when not. Each call looks up its children by id, so the view expects child views with
 * the ids textView and checkboxCardView.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.search.R

class ParamsCheckboxItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): FrameLayout(context, attrs, defStyle), Populatable<ParamsCheckboxItem> {

    override fun populate(model: ParamsCheckboxItem) {
        findViewById<TextView>(R.id.textView).text = model.text
        // Both branches set the text appearance and the card color, so a reused view never keeps
        // the previous item's look.
        when (model.isChecked) {
            true -> setCheckedState()
            false -> setUncheckedState()
        }
    }

    private fun setCheckedState() {
        TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.textView), R.style.TextPrimaryLight)

        findViewById<MaterialCardView>(R.id.checkboxCardView).setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.secondaryGreen)
        )
    }

    private fun setUncheckedState() {
        TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.textView), R.style.TextPrimaryDark)

        findViewById<MaterialCardView>(R.id.checkboxCardView).setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.grey_E2E6EF)
        )
    }
}
