/*
 * Wraps all entrance items into a single row model whose ViewType id is the constant
 * entrancesList.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class EntranceListItem(val items: List<EntranceItem>) : ViewType(
    layoutId = R.layout.entrances_list_view,
    id = "entrancesList"
)
