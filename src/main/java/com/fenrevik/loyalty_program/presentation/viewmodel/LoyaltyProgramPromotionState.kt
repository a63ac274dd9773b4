/*
 * Holds one snapshot of the promotion screen, and its defaults describe an empty, idle screen with
 * no error.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class LoyaltyProgramPromotionState(
    val items: List<ViewType> = listOf(),
    val title: String? = null,
    val imageUrl: String? = null,
    val errorText: String? = null,
    val isLoading: Boolean = false
)
