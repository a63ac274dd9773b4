/*
 * Fills a large residential card from a ResidentialBigItem. The image view gets the URL through
 * the shared load helper, two text views get the name and flat count, and a tap anywhere on the
 * card runs the item's action.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.pagemain.R

class ResidentialBigItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<ResidentialBigItem> {

    override fun populate(model: ResidentialBigItem) {
        findViewById<ImageView>(R.id.residentialImage).load(model.imageUrl)
        findViewById<TextView>(R.id.residentialNameText).text = model.name
        findViewById<TextView>(R.id.residentialFlatCountText).text = model.flatsAvailableCount
        // The listener sits on the whole frame. onClickAction is read only when a tap happens, and
        // the read throws if the item never had it set.
        setOnClickListener {
            model.onClickAction.invoke()
        }
    }
}
