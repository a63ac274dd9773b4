/*
 * Loyalty card screen state: loaded model, loading flag or error text, each replaced as a whole.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramCardInfo

class LoyaltyProgramCardState(
    val model: LoyaltyProgramCardInfo? = null,
    val isLoading: Boolean = false,
    val errorText: String? = null
)
