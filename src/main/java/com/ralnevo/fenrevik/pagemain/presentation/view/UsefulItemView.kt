/*
 * Fills a useful-item row with its title and a drawable-resource image, which Picasso scales to
 * the image view and rounds. A tap runs the item's optional action.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.RoundedCornersTransformation
import com.ralnevo.fenrevik.pagemain.R

class UsefulItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<UsefulItem> {

    override fun populate(model: UsefulItem) {
        findViewById<TextView>(R.id.itemUsefulTitle).text = model.title
        // getDimensionPixelSize turns the dimension resource into a whole-pixel value for the
        // corner transformation.
        val radius = resources.getDimensionPixelSize(R.dimen.radius_8)
        // fit() waits until the image view has been measured, and centerCrop fills that size. The
        // corner rounding then runs on the cropped bitmap.
        Picasso.get()
            .load(model.image)
            .fit()
            .centerCrop()
            .transform(RoundedCornersTransformation(radius))
            .into(findViewById<ImageView>(R.id.itemUsefulImage))
        // A null clickAction leaves the row tappable but with no effect.
        setOnClickListener {
            model.clickAction?.invoke()
        }
    }
}
