/*
 * Row model holding one text string, passed with the section_cost_item layout.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class SectionCostItem(
    val text: String
) : ViewType(R.layout.section_cost_item)
