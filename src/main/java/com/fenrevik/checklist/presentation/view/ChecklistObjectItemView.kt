/*
 * Card view that fills its name, address and finishing text views from a ChecklistObjectItem.
 */
package com.fenrevik.checklist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.fenrevik.checklist.R

class ChecklistObjectItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<ChecklistObjectItem> {

    /**
     * Looks up the three child views on every call, so the inflated layout must contain all these
     * ids. The name is set directly, while the nullable address and finishing go through
     * showOrHide.
     */
    override fun populate(model: ChecklistObjectItem) {
        findViewById<TextView>(R.id.checklistObjectNameView).text = model.name
        findViewById<TextView>(R.id.checklistObjectAddressView).showOrHide(model.address)
        findViewById<TextView>(R.id.checklistObjectFinishingView).showOrHide(model.finishing)
    }
}
