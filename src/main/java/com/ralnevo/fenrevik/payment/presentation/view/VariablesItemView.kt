/*
 * Renders one VariablesItem as a clickable card row and switches its look between checked and
 * unchecked. populate stores the model and wires the click to its callback. setCheckedState and
 * setUncheckedState then update both the stored model's isChecked flag and the styles of the text,
 * description and checkbox card. populate never reads isChecked or calls either state method, so
 * callers must apply the initial state themselves.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.ralnevo.fenrevik.payment.R

class VariablesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<VariablesItem> {

    /**
     * Null until populate runs; before that the state methods change no model but still restyle
     * the views.
     */
    var model: VariablesItem? = null

    override fun populate(model: VariablesItem) {
        this.model = model
        findViewById<TextView>(R.id.textView).text = model.text
        findViewById<TextView>(R.id.descriptionView).let {
            it.showOrHide(model.description)
        }
        // The listener captures this model, so repopulating a reused view replaces it with the new
        // item's action.
        setOnClickListener {
            model.onClickAction()
        }
    }

    fun setCheckedState() {
        model?.isChecked = true
        findViewById<TextView>(R.id.textView).run {
            TextViewCompat.setTextAppearance(this, R.style.TextPrimaryLight)
        }
        findViewById<TextView>(R.id.descriptionView).run {
            TextViewCompat.setTextAppearance(this, R.style.TextPrimaryLight)
        }
        findViewById<MaterialCardView>(R.id.checkboxCardView).run {
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_22A94B))
        }
    }

    fun setUncheckedState() {
        model?.isChecked = false
        findViewById<TextView>(R.id.textView).run {
            TextViewCompat.setTextAppearance(this, R.style.TextPrimaryDark)
        }
        findViewById<TextView>(R.id.descriptionView).run {
            TextViewCompat.setTextAppearance(this, R.style.TextPrimaryDark)
        }
        findViewById<MaterialCardView>(R.id.checkboxCardView).run {
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey_E2E6EF))
        }
    }


}
