/*
 * Search filters with square and price bounds kept as unparsed strings; every field defaults to
 * empty or null, so no-arg construction sets no filter.
 */
package com.ralnevo.fenrevik.search.presentation.model

import java.io.Serializable

data class UserSearchParams(
    val complexes: List<SelectedComplex> = emptyList(),
    val years: List<String> = emptyList(),
    val rooms: List<String> = emptyList(),
    val minSquare: String? = null,
    val maxSquare: String? = null,
    val minPrice: String? = null,
    val maxPrice: String? = null
) : Serializable
