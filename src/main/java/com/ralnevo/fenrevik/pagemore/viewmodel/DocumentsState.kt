/*
 * Documents screen snapshot; the defaults describe an empty state that is not loading and has no
 * error.
 */
package com.ralnevo.fenrevik.pagemore.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class DocumentsState(
    val items: List<ViewType> = emptyList(),
    val isLoading: Boolean = false,
    val errorText: String? = null
)
