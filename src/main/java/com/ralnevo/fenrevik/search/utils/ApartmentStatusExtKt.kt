/*
 * Maps an apartment status to a pair of a string resource and a color resource for display.
 */
package com.ralnevo.fenrevik.search.utils

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentStatus
import com.ralnevo.fenrevik.search.R

/**
 * FOR_SALE is the only status with its own pair, and every other status gets the reserved text and
 * color.
 */
fun ApartmentStatus.getTextAndColor(): Pair<Int, Int> {
    return when (this) {
        ApartmentStatus.FOR_SALE -> R.string.apartment_for_sale to R.color.primaryGreen
        else -> R.string.apartment_reserved to R.color.orange_FF812F
    }
}
