@file:JvmName("UserSearchParamsKt")

package com.ralnevo.fenrevik.search.presentation.model

// Strips spaces and returns the parsed number as a string, or null if it is not a number
private fun String?.toDouble() : String? = this?.replace(" ", "")?.toDoubleOrNull()?.toString()

/**
 * A bound counts only if it parses after removing spaces: "1 000" counts, "abc" does not.
 */
fun UserSearchParams.hasParams() : Boolean =
    complexes.isNotEmpty()
            || years.isNotEmpty()
            || rooms.isNotEmpty()
            || minSquare.toDouble() != null || maxSquare.toDouble() != null
            || minPrice.toDouble() != null || maxPrice.toDouble() != null
