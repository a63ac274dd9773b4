/*
 * A card view that shows one LoyaltyProgramPartnerItem. Each call to populate looks up the name,
 * icon and two discount child views by id and sets their text or image. It loads the icon from its
 * URL and replaces any earlier click listener. Calling populate again for another item overwrites
 * every view and the listener.
 */
package com.fenrevik.loyalty_program.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.makeramen.roundedimageview.RoundedImageView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.fenrevik.loyalty_program.R

class LoyaltyProgramPartnerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<LoyaltyProgramPartnerItem> {

    override fun populate(model: LoyaltyProgramPartnerItem) {
        findViewById<TextView>(R.id.partnerItemNameView).text = model.name
        findViewById<RoundedImageView>(R.id.partnerItemImageView).load(model.iconUrl)
        findViewById<TextView>(R.id.partnerItemDiscountView).text = model.discount
        findViewById<TextView>(R.id.partnerItemDiscountCountView).text = model.discountCount
        // The action is read at tap time, not when populate runs, so a callback set after binding
        // still fires.
        setOnClickListener { model.clickAction?.invoke() }
    }
}
