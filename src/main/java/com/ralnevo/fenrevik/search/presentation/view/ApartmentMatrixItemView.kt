/*
 * A card that shows one apartment cell. populate copies the model's room, square and number texts
 * into child views and toggles the studio, comparison, favourite and booked markers.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.search.R

class ApartmentMatrixItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<ApartmentMatrixItem> {

    /**
     * Each child is looked up by id on every call, so the layout must contain all these ids.
     * Otherwise findViewById yields null and setting a property on it throws.
     */
    override fun populate(model: ApartmentMatrixItem) {
        findViewById<TextView>(R.id.apartmentRoomsCountTextView).text = model.rooms
        findViewById<TextView>(R.id.apartmentSquareTextView).text = model.square
        findViewById<TextView>(R.id.apartmentNumberTextView).text = model.number
        // The studio label and the room count exclude each other: a studio shows the label and
        // hides the count, and any other apartment shows the reverse.
        findViewById<TextView>(R.id.apartmentStudioView).isVisible = model.isStudio
        findViewById<TextView>(R.id.apartmentRoomsCountTextView).isVisible = !model.isStudio
        findViewById<ImageView>(R.id.apartmentComparisonView).isVisible = model.isInComparison
        findViewById<ImageView>(R.id.apartmentFavouriteView).isVisible = model.isFavourite
        findViewById<ImageView>(R.id.apartmentBookedView).isVisible = model.isBooked
        // A view keeps only one click listener, so this replaces any earlier one and a recycled
        // card invokes only the current model's clickAction.
        this.setOnClickListener {
            model.clickAction()
        }
    }
}
