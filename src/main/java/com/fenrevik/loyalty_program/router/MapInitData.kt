/*
 * Serializable holder of an office, a category name and an optional discount, built for the map
 * screen's bundle.
 */
package com.fenrevik.loyalty_program.router

import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramOffice
import java.io.Serializable

data class MapInitData(
    val office: LoyaltyProgramOffice,
    val categoryName: String,
    val discount: Int?
): Serializable
