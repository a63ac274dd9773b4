/*
 * Row view for one selector option. It fills itself from a SimpleSelectorItem by showing the name,
 * showing the check image only when the item is selected, and forwarding taps to the item's
 * callback.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.selector

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class SimpleSelectorItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    Populatable<SimpleSelectorItem> {

    override fun populate(model: SimpleSelectorItem) {
        findViewById<TextView>(R.id.simpleSelectorItemNameView).text = model.name
        findViewById<ImageView>(R.id.simpleSelectorItemSelectedView).isVisible = model.isSelected
        // The listener is replaced on every populate, so a recycled row calls the action of the
        // model it currently shows.
        setOnClickListener {
            model.clickAction()
        }
    }
}
