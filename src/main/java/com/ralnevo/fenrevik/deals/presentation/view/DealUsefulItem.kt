/*
 * Holds the button view types that DealUsefulView lists, bound to deal_useful_view.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.deals.R

data class DealUsefulItem(
    val usefulButtonList: List<ViewType>
) : ViewType(R.layout.deal_useful_view)
