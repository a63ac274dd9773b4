/*
 * Shows at most three deal documents as DocButtonItem rows in a list. populate wraps each kept
 * document in a button whose click passes that same document to the item's callback. It then sets
 * a fresh ViewTypesAdapter and rebuilds the dividers, so calling it again on the same view gives
 * the same result.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.decorator.SimpleItemDecorator
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.DocButtonItem
import com.ralnevo.fenrevik.deals.R
import kotlinx.android.synthetic.main.deal_docs_view.view.*

private const val MAX_DOC_COUNT = 3

class DealDocsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr),
    Populatable<DealDocsItem> {

    override fun populate(model: DealDocsItem) {
        // Extra documents are dropped: five documents give three buttons, and an empty list gives
        // none.
        val filteredDocs = model.docList.take(MAX_DOC_COUNT)
        val docViewList = filteredDocs.map { doc ->
            DocButtonItem(
                text = doc.realname,
                clickAction = { model.onDocClickAction(doc) }
            )
        }
        dealDocsListView.apply {
            isNestedScrollingEnabled = false
            adapter = ViewTypesAdapter(docViewList)
        }
        // Old decorations are cleared first, because each populate call would otherwise stack
        // another divider.
        while (dealDocsListView.itemDecorationCount > 0) {
            dealDocsListView.removeItemDecorationAt(0)
        }
        // Dividers only go between rows, so a single document gets none.
        if (filteredDocs.size > 1) {
            dealDocsListView.addItemDecoration(
                SimpleItemDecorator(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_horizontal_margin_right_16dp_left_48dp
                    )!!
                )
            )
        }
    }
}
