/*
 * Groups the three identifiers that openPromotion unpacks into the promotion screen's arguments.
 */
package com.fenrevik.loyalty_program.router

data class PromotionInitData(
    val id: String,
    val partnerId: String,
    val categoryName: String
)
