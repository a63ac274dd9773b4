/*
 * Snapshot of the More page: rows, loading flag, sign-in visibility and optional error text.
 */
package com.ralnevo.fenrevik.pagemore.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class MorePageState(
    val items: List<ViewType>,
    val isLoading: Boolean,
    val isSignInVisible: Boolean,
    val errorText: String?
)
