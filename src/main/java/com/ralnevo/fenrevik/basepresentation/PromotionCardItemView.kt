/*
 * Fills a card frame from a PromotionCardItem. The name and anons go to the title and subtitle,
 * and the image URL goes to the load extension. Only taps on the separate click view pass the
 * item's id to its callback; url and date are not shown here.
 */
package com.ralnevo.fenrevik.basepresentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load

class PromotionCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<PromotionCardItem> {

    override fun populate(model: PromotionCardItem) {
        findViewById<TextView>(R.id.promotionItemTitleView).text = model.name
        findViewById<TextView>(R.id.promotionItemSubtitleView).text = model.anons
        findViewById<ImageView>(R.id.promotionItemImageView).load(model.image)
        findViewById<View>(R.id.promotionItemClickView).setOnClickListener {
            // clickAction is read when the tap happens, not during populate, so a value set later
            // still takes effect. While it is null, a tap does nothing.
            model.clickAction?.invoke(model.id)
        }
    }
}
