/*
 * Card view that binds a ComparableApartmentHeaderItem. It loads the image and fills in the
 * complex name, room count and flat number. It wires two callbacks that both receive the apartment
 * id: one for the remove button and one for the card itself.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.search.R

class ComparableApartmentHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), Populatable<ComparableApartmentHeaderItem> {

    override fun populate(model: ComparableApartmentHeaderItem) {
        findViewById<ImageView>(R.id.apartmentImageView).load(model.image)
        findViewById<TextView>(R.id.apartmentComplexNameView).text = model.complexName
        findViewById<TextView>(R.id.apartmentRoomsCountView).text = model.roomCount
        findViewById<TextView>(R.id.apartmentFlatNumberView).text = model.flatNumber
        // The button handles its own taps, so pressing it calls removeClickAction rather than the
        // card's clickAction.
        findViewById<MaterialButton>(R.id.apartmentRemoveButton).setOnClickListener {
            model.removeClickAction.invoke(model.id)
        }
        // Both callbacks are lateinit on the model, so the model must be built with the
        // constructor that assigns them before the card or button is tapped.
        setOnClickListener {
            model.clickAction.invoke(model.id)
        }
    }



}
