/*
 * Fills a selectable card for one registration option from the model passed to populate. The card
 * shows up to two icons loaded from URLs, a colored title and description, a background color and
 * a click handler. Views are found by id on each call, and every call overwrites the colors,
 * texts, icon visibility and click listener, so a reused view reflects only the latest model.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.flatregistration.R

class RegistrationVariableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<RegistrationVariableItemViewObject> {
    override fun populate(model: RegistrationVariableItemViewObject) {
        // With no icons both icon views are hidden, and with one icon only the first is shown.
        // With three icons both are shown and the third URL is never used.
        findViewById<ImageView>(R.id.registrationTypeIconView).isVisible = model.icons.isNotEmpty()
        findViewById<ImageView>(R.id.registrationTypeIcon2View).isVisible = model.icons.size > 1

        model.icons.getOrNull(0)?.let { findViewById<ImageView>(R.id.registrationTypeIconView).showIcon(it) }
        model.icons.getOrNull(1)?.let { findViewById<ImageView>(R.id.registrationTypeIcon2View).showIcon(it) }
        findViewById<TextView>(R.id.registrationTypeTitleView).setTextColor(model.titleColor)
        findViewById<TextView>(R.id.registrationTypeTitleView).text = model.title

        findViewById<TextView>(R.id.registrationTypeDescriptionView).setTextColor(model.descriptionColor)
        findViewById<TextView>(R.id.registrationTypeDescriptionView).text = model.description
        findViewById<TextView>(R.id.registrationTypeDescriptionView).isVisible = !model.description.isNullOrBlank()

        findViewById<CardView>(R.id.registrationTypeCardView).setCardBackgroundColor(model.backgroundColor)
        // A click anywhere on the button layout runs this model's onClickAction, replacing any
        // listener set by an earlier populate.
        findViewById<ConstraintLayout>(R.id.registrationTypeButton).setOnClickListener { model.onClickAction() }
    }

    private fun ImageView.showIcon(iconUrl: String) {
        load(iconUrl)
    }
}
