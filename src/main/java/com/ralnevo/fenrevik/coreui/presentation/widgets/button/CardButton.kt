/*
 * Binds a CardButtonItem onto this card's child views each time populate runs, so a reused card
 * fully takes on the new item's state. The icon and description are hidden when null and shown
 * otherwise, so nothing is left over from an earlier item. Child views are looked up by id, so the
 * card's layout must already contain them.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible

class CardButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attributeSet, defStyleAttr),
    Populatable<CardButtonItem> {

    override fun populate(model: CardButtonItem) {
        // Elevation is in pixels: 4 when the item asks for it, otherwise 0.
        elevation = if (model.hasElevation) {
            4f
        } else {
            0f
        }
        val iconView = findViewById<ImageView>(R.id.iconView)
        setIconIfNeed(iconView, model.iconId)
        findViewById<TextView>(R.id.textView).text = model.text
        // apply returns the non-null text, so the elvis branch runs only when the description is
        // null, and an empty string is still shown.
        model.description?.apply {
            findViewById<TextView>(R.id.descriptionView)
                .text = this
            findViewById<TextView>(R.id.descriptionView).makeVisible()
        } ?: findViewById<TextView>(R.id.descriptionView).makeGone()
        // This replaces any earlier listener, and a null action makes taps do nothing.
        setOnClickListener {
            model.clickAction?.invoke()
        }
    }

    private fun setIconIfNeed(iconView: ImageView, iconId: Int?) {
        if (iconId == null) {
            iconView.makeGone()
        } else {
            iconView.makeVisible()
            iconView.setImageResource(iconId)
        }
    }
}
