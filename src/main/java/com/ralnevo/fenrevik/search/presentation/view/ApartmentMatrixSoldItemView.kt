/*
 * Fills a card view from an ApartmentMatrixSoldItem, setting the rooms, square and number texts. A
 * studio shows its own label in place of the room count.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.search.R

class ApartmentMatrixSoldItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<ApartmentMatrixSoldItem> {

    override fun populate(model: ApartmentMatrixSoldItem) {
        findViewById<TextView>(R.id.apartmentRoomsCountTextView).text = model.rooms
        findViewById<TextView>(R.id.apartmentSquareTextView).text = model.square
        // The studio label and room count are mutually exclusive. When isStudio is true only the
        // label shows; when false only the count shows. The count text is still set either way.
        findViewById<TextView>(R.id.apartmentStudioView).isVisible = model.isStudio
        findViewById<TextView>(R.id.apartmentRoomsCountTextView).isVisible = !model.isStudio
        findViewById<TextView>(R.id.apartmentNumberTextView).text = model.number
    }
}
