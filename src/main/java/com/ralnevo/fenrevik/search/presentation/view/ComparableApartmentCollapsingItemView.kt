/*
 * Row view for a comparable apartment. populate looks up its child image and text views by id,
 * loads the model's image, and copies the complex name, room count and flat number into them. It
 * then makes the whole row pass the model's id to clickAction when tapped.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.search.R

class ComparableApartmentCollapsingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<ComparableApartmentCollapsingItem> {

    override fun populate(model: ComparableApartmentCollapsingItem) {
        findViewById<ImageView>(R.id.apartmentImageView).load(model.image)
        findViewById<TextView>(R.id.apartmentComplexNameView).text = model.complexName
        findViewById<TextView>(R.id.apartmentRoomsCountView).text = model.roomCount
        findViewById<TextView>(R.id.apartmentFlatNumberView).text = model.flatNumber
        // Each call replaces the previous listener, so a reused row only fires the action of the
        // model it was last populated with.
        setOnClickListener {
            model.clickAction.invoke(model.id)
        }
    }


}
