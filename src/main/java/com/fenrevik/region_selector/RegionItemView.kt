/*
 * Renders a RegionItem into a row view: it sets the region name, shows the selection mark only for
 * the selected region and forwards clicks to the model's callback.
 */
package com.fenrevik.region_selector

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class RegionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<RegionItem> {
    override fun populate(model: RegionItem) {
        findViewById<TextView>(R.id.regionItemNameView).text = model.name
        findViewById<ImageView>(R.id.regionItemSelectedView).isVisible = model.isSelected
        // Setting a listener replaces the earlier one, so a reused view fires only the callback of
        // the model it last showed.
        setOnClickListener { model.clickAction() }
    }

}
