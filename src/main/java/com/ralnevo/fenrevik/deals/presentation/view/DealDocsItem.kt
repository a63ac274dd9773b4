/*
 * Carries the documents and per-document click callback that DealDocsView shows, bound to the
 * deal_docs_view layout.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import com.ralnevo.fenrevik.basedeals.deal.response.DealInfoDocModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.deals.R
import java.io.Serializable

data class DealDocsItem(
    val docList: List<DealInfoDocModel>,
    val onDocClickAction: (DealInfoDocModel) -> Unit
) : ViewType(R.layout.deal_docs_view), Serializable
