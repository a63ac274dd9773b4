/*
 * Fills the checklist_item_view layout from an InstructionItem: the title is always written, while
 * the subtitle goes through showOrHide with a value that may be null.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import kotlinx.android.synthetic.main.checklist_item_view.view.*

class InstructionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<InstructionItem> {

    // Both views are set on every call, so a reused view keeps no text from its previous item.
    override fun populate(model: InstructionItem) {
        checklistItemTitleView.text = model.title
        checklistItemSubtitleView.showOrHide(model.subtitle)
    }
}
