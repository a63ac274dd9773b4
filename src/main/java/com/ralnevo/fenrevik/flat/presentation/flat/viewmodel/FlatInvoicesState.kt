/*
 * Invoice list rows as view types, a loading flag and an optional error message.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class FlatInvoicesState(
        val items: List<ViewType> = emptyList(),
        val isLoading: Boolean = false,
        val errorText: String? = null
)
