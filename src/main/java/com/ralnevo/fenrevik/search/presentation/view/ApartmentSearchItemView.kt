/*
 * Card view for one apartment in the search results. populate copies the model's image, status
 * text and colour, both subtitles, square and price into the child views. It also sets the like
 * and compare buttons' activated state from the model's two flags. Clicks on those buttons call
 * the two lambda properties, which some owner must assign before the first click.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.search.R

class ApartmentSearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<ApartmentSearchItem> {

    /**
     * This is read only when the like button is clicked. If it is still unset then, the click
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onFavouriteClickAction: () -> Unit

    lateinit var onCompareClickAction: () -> Unit

    override fun populate(model: ApartmentSearchItem) {
        val imageView = findViewById<ImageView>(R.id.apartmentSearchImage)
        imageView.load(model.imageUrl)
        findViewById<TextView>(R.id.apartmentSearchStatusText)
            .setText(model.statusRes)
        findViewById<TextView>(R.id.apartmentSearchStatusText).setTextColor(
            ContextCompat.getColor(context, model.statusColorRes)
        )
        findViewById<TextView>(R.id.apartmentRoomsCountText)
            .setText(model.subtitle)
        findViewById<TextView>(R.id.apartmentHouseAndFlatText)
            .setText(model.secondarySubtitle)
        findViewById<TextView>(R.id.apartmentSquareText)
            .setText(model.square)
        findViewById<TextView>(R.id.apartmentPriceText)
            .setText(model.price)
        // Every populate sets both activated flags from the model, so a reused view does not keep
        // the previous item's state.
        findViewById<ImageButton>(R.id.apartmentSearchLikeButton).isActivated = model.isFavorite
        findViewById<ImageButton>(R.id.apartmentSearchCompareButton).isActivated = model.isComparable
        // The listeners read the properties at click time, so reassigning them later takes effect
        // without calling populate again.
        findViewById<ImageButton>(R.id.apartmentSearchLikeButton).setOnClickListener { onFavouriteClickAction() }
        findViewById<ImageButton>(R.id.apartmentSearchCompareButton).setOnClickListener { onCompareClickAction() }
    }
}
