/*
 * Renders a FlatChoicerItem in a card. populate fills the title and description, toggles the arrow
 * and icon, and routes clicks to the model's optional callback.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import kotlinx.android.synthetic.main.flat_choicer_item_view.view.*

class FlatChoicerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<FlatChoicerItem> {

    override fun populate(model: FlatChoicerItem) {
        issueCommonItemTitleView.text = model.title
        issueCommonItemDescriptionView showOrHide model.description
        issueCommonItemArrowView.isVisible = model.hasArrow
        issueCommonItemIconView showOrHide (model.iconRes != 0)
        // With iconRes 0 this clears the image, so a reused view keeps no icon from an earlier
        // item.
        issueCommonItemIconView.setImageResource(model.iconRes)
        // The listener is replaced on every populate, so a reused view never fires an earlier
        // item's callback.
        setOnClickListener { model.clickAction?.invoke() }
    }
}
