/*
 * A card view that shows one LoyaltyProgramPromotionItem. populate looks up the title, subtitle
 * and image views by id, sets both texts and loads the image from its URL. It then sets a click
 * listener that passes the item's id to the click action, so one handler can tell promotions
 * apart. Binding another item overwrites all three views and the listener.
 */
package com.fenrevik.loyalty_program.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.view.AspectRatioImageView
import com.ralnevo.fenrevik.coreui.utils.load
import com.fenrevik.loyalty_program.R

class LoyaltyProgramPromotionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<LoyaltyProgramPromotionItem> {

    override fun populate(model: LoyaltyProgramPromotionItem) {
        findViewById<TextView>(R.id.promotionItemSubtitleView).text = model.subtitle
        findViewById<TextView>(R.id.promotionItemTitleView).text = model.title
        findViewById<AspectRatioImageView>(R.id.promotionItemImageView).load(model.imageUrl)
        // The action is read when the card is tapped, so one set after populate still runs; if it
        // is null, nothing happens.
        setOnClickListener { model.clickAction?.invoke(model.id) }
    }
}
