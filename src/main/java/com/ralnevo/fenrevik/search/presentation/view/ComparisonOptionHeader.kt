/*
 * Section heading whose text is also its list id, so two headings with the same text share one id.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ComparisonOptionHeader(
    val text: String
) : ViewType(
    layoutId = R.layout.comparison_option_header_view,
    id = text
)
