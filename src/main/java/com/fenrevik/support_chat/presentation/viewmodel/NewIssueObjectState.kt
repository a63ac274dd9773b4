/*
 * Screen state for the object list: items, a loading flag, or an error text.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class NewIssueObjectState(
    val items: List<ViewType> = emptyList(),
    val isLoading: Boolean = false,
    val errorText: String? = null
)
