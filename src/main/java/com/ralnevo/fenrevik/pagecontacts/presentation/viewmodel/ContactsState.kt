/*
 * A whole snapshot of the screen, replaced on each update; the loading and error states leave both
 * item lists empty.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class ContactsState(
        val saleItems: List<ViewType> = emptyList(),
        val serviceItems: List<ViewType> = emptyList(),
        val isLoading: Boolean = false,
        val errorText: String? = null
)
