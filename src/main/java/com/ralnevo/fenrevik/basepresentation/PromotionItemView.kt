/*
 * Fills a ConstraintLayout row from a PromotionItem, using the same child ids and steps as the
 * card view. The name and anons become texts, and the image URL goes to the load extension. A tap
 * on the click view sends the item's id to its callback.
 */
package com.ralnevo.fenrevik.basepresentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load

class PromotionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<PromotionItem> {

    /**
     * Every call looks up the four ids again, so the layout must define all of them, or the
     * matching line throws on null.
     */
    override fun populate(model: PromotionItem) {
        findViewById<TextView>(R.id.promotionItemTitleView).text = model.name
        findViewById<TextView>(R.id.promotionItemSubtitleView).text = model.anons
        findViewById<ImageView>(R.id.promotionItemImageView).load(model.image)
        // This replaces the previous listener. The lambda keeps this model, so a recycled view
        // reports the id of the newest item and reads clickAction at the moment of the tap.
        findViewById<View>(R.id.promotionItemClickView).setOnClickListener {
            model.clickAction?.invoke(model.id)
        }
    }
}
