/*
 * Snapshot for the comparison screen; the defaults describe an empty list, not loading and no
 * error, so ComparisonState() is a valid starting value.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ComparisonState(
    val items: List<ViewType> = listOf(),
    val headers: List<ViewType> = listOf(),
    val topItems: List<ViewType> = listOf(),
    val subtitle: String = "",
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val errorText: String? = null
) {
}
