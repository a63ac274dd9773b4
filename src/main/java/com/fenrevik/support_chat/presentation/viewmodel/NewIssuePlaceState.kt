/*
 * Describes what the place screen shows: mapped rows, a loading flag, or an error message.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class NewIssuePlaceState(
    val items: List<ViewType> = emptyList(),
    val isLoading: Boolean = false,
    val errorText: String? = null
)
