/*
 * Fills a card with one DealItem: a type label with its icon, the name, the description, an
 * optional status, and a top info line. The top info line's text colour and icon tint fall back to
 * fixed colours when the model leaves them null. The click listener is bound again on each call.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showCompoundDrawables
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.ralnevo.fenrevik.pagemain.R

class DealItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<DealItem> {


    override fun populate(model: DealItem) {
        findViewById<TextView>(R.id.apartmentItemTypeView).apply {
            text = model.typeName

        }.showCompoundDrawables(model.typeImageRes)
        findViewById<TextView>(R.id.apartmentItemNameView).text = model.name
        findViewById<TextView>(R.id.apartmentItemDescriptionView).text = model.description
        findViewById<TextView>(R.id.apartmentItemStatusView).showOrHide(model.status)
        findViewById<TextView>(R.id.apartmentTopInfoView).apply {
            showOrHide(model.topInfoText)
            // A null icon becomes 0 before it is passed to showCompoundDrawables.
            showCompoundDrawables(model.topInfoIcon ?: 0)
        }
        // A null colour resource falls back to deepDarkBlue64, and ContextCompat.getColor resolves
        // the id against this view's context.
        val topInfoTextColor = ContextCompat.getColor(context, model.topInfoTextColor ?: R.color.deepDarkBlue64)
        findViewById<TextView>(R.id.apartmentTopInfoView).setTextColor(topInfoTextColor)
        // With no icon colour the tint falls back to transparent, and ColorStateList.valueOf
        // applies that one colour to every state.
        val topInfoIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, model.topInfoIconColor ?: R.color.transparent))
        TextViewCompat.setCompoundDrawableTintList(findViewById<TextView>(R.id.apartmentTopInfoView), topInfoIconTint)
        // The listener is replaced on each populate, so a reused card calls the clickAction of the
        // model it last showed.
        setOnClickListener {
            model.clickAction()
        }
    }
}
