/*
 * Tab model with a mutable title and fixed subtitle, bound to title_subtitle_tab_item_view.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class CounterHistoryTabItem(var title: String, val subtitle: String) : ViewType(R.layout.title_subtitle_tab_item_view)
