/*
 * Fills an info card from an InfoButtonItem: the label, title and icon go into three child views,
 * and a tap calls the item's callback.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class InfoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<InfoButtonItem> {

    override fun populate(model: InfoButtonItem) {
        findViewById<TextView>(R.id.infoItemLabelView).text = model.label
        findViewById<TextView>(R.id.infoItemTitleView).text = model.title
        // iconId is not nullable, so every item must carry a drawable resource.
        findViewById<ImageView>(R.id.infoItemIconView).setImageResource(model.iconId)
        // This replaces any earlier listener, so only the item bound last reacts to taps.
        setOnClickListener { model.clickAction() }
    }
}
