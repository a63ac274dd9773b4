/*
 * Partner screen state: header texts, loading flag, error text, and pager pages, each pairing a
 * label with a list view object.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypeListViewObject

class LoyaltyProgramPartnerState(
        val title: String? = null,
        val subtitle: String? = null,
        val isLoading: Boolean = false,
        val errorText: String? = null,
        val pagerObject: List<Pair<CharSequence, ViewTypeListViewObject>>? = null
)
