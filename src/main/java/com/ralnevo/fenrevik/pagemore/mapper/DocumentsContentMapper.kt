/*
 * Turns a list of application documents into the items of a DocumentsState, with one clickable row
 * per document and horizontal dividers between rows. Each row's click lambda captures its own
 * document and passes it on to the supplied clickAction.
 */
package com.ralnevo.fenrevik.pagemore.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.pagemore.R
import com.ralnevo.fenrevik.pagemore.data.dto.ApplicationDocument
import com.ralnevo.fenrevik.pagemore.view.MoreItem
import com.ralnevo.fenrevik.pagemore.viewmodel.DocumentsState
import javax.inject.Inject

class DocumentsContentMapper @Inject constructor() {

    fun map(
        documents: List<ApplicationDocument>,
        clickAction: (ApplicationDocument) -> Unit
    ): DocumentsState {
        val documentsContent = mutableListOf<ViewType>()
        // Example: three documents give row, divider, row, divider, row, which is five items; an
        // empty list gives a state with no items.
        documents.forEachIndexed { index, document ->
            MoreItem(
                label = document.name,
                isPrimaryColor = false,
                onClickAction = { clickAction(document) }
            ).let { documentsContent.add(it) }
            // No divider after the last document
            if (index != documents.lastIndex) {
                documentsContent.add(DividerItem(R.drawable.divider_horizontal_margin_16dp))
            }
        }
        return DocumentsState(
            items = documentsContent
        )
    }
}
