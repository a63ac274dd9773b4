/*
 * Model for one checklist_item_view row: a required title and an optional subtitle, drawn by
 * InstructionItemView.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.deals.R

data class InstructionItem(val title: String, val subtitle: String? = null) :
    ViewType(R.layout.checklist_item_view)
