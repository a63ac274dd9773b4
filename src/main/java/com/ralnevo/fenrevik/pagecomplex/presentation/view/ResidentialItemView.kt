/*
 * Card view that fills its child views from a ResidentialItem in populate. It loads two images
 * from the model's URLs and copies the text fields unchanged.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import kotlinx.android.synthetic.main.residential_item_view.view.*

class ResidentialItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
):MaterialCardView(context,attrs,defStyleAttr), Populatable<ResidentialItem> {

    // Must be assigned before the card is clicked, because a click with it unset throws
    // UninitializedPropertyAccessException.
    lateinit var onClickAction: () -> Unit

    override fun populate(model: ResidentialItem) {
        residentialImage.load(model.imageUrl)
        residentialLogo.load(model.logoUrl)
        residentialNameText.text = model.name
        residentialSloganText.showOrHide(model.slogan)
        residentialFlatCountText.text = model.flatsAvailableCount
        residentialMinPriceText.text = model.minPrice
        // A view keeps only one click listener, so any later setOnClickListener call on this card
        // replaces this one.
        setOnClickListener {
            onClickAction.invoke()
        }
    }
}
