/*
 * Holds one immutable snapshot of the main page screen; only isAppBarVisible has no default, so
 * every caller must pass it.
 */
package com.ralnevo.fenrevik.pagemain.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class MainPageState(
    val items: List<ViewType> = listOf(),
    val headerItems: List<ViewType> = listOf(),
    val isAppBarVisible: Boolean,
    val isProgressVisible: Boolean = false,
    val errorText: String? = null
)
