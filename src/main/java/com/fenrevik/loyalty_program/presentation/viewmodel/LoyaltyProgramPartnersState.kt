/*
 * Partners screen state: rows, a loading flag and an optional error message.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class LoyaltyProgramPartnersState(
    val items: List<ViewType> = emptyList(),
    val isLoading: Boolean = false,
    val errorText: String? = null
)
