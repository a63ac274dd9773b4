/*
 * Turns a deal's documents into screen rows: a header, one block holding all the documents and a
 * spacer, or no rows when there are none. Past the limit kept beside this mapper, the header also
 * gets an action title and a click that hands the full document list to the caller. Header texts
 * come from the injected Resources.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.basedeals.deal.response.DealInfoDocModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.presentation.view.DealDocsItem
import javax.inject.Inject

class DealDetailsDocsMapper @Inject constructor(
    private val resources: Resources
) {

    /**
     * The same spacer instance ends every non-empty list returned.
     */
    private val dividerBetweenBlocks = SpaceItem(24)

    fun mapWithTitle(
        source: DealDetailsResponse,
        onDocClickAction: (DealInfoDocModel) -> Unit,
        onDocsClickAction: (List<DealInfoDocModel>) -> Unit
    ): List<ViewType> {
        // A null docs list is treated as empty and yields no rows.
        val docs = source.deal.docs.orEmpty()
        val docsItem = DealDocsItem(docs, onDocClickAction)
        val docsTitle = resources.getString(R.string.deal_docs_header)
        val docsAction = resources.getString(R.string.deal_docs_action)

        return when {
            docs.isEmpty() -> emptyList()
            // With the limit of 3, three documents get a plain header and four get the action.
            docs.size <= MAX_DOC_COUNT -> {
                listOf(
                    HeaderWithActionItem(title = docsTitle),
                    docsItem,
                    dividerBetweenBlocks
                )
            }
            else -> listOf(
                HeaderWithActionItem(
                    title = docsTitle,
                    actionTitle = docsAction,
                    clickAction = { onDocsClickAction.invoke(docs) }
                ),
                docsItem,
                dividerBetweenBlocks
            )
        }
    }
}
