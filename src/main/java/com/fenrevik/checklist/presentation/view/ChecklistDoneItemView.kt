package com.fenrevik.checklist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

/**
 * Root of checklist_done_item_view: the "checklist submitted" banner has static content only.
 */
class ChecklistDoneItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<ChecklistDoneItem> {

    override fun populate(model: ChecklistDoneItem) = Unit
}
