/*
 * Card view that displays a SupportChatIssueItem. populate copies the model's three names into
 * three text children of this card, one name per child, with no formatting.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R

class SupportChatIssueItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<SupportChatIssueItem> {

    /**
     * Children are looked up by ID on every call, so the inflated layout must contain all three
     * IDs or setting text fails.
     */
    override fun populate(model: SupportChatIssueItem) {
        findViewById<TextView>(R.id.issueItemObjectView).text = model.objectName
        findViewById<TextView>(R.id.issueItemPlaceView).text = model.placeName
        findViewById<TextView>(R.id.issueItemCategoryView).text = model.categoryName
    }
}
