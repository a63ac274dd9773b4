/*
 * A complex id plus its house ids, which stay empty unless given.
 */
package com.ralnevo.fenrevik.search.presentation.model

import java.io.Serializable

data class SelectedComplex(
    val id: String,
    val houses: List<String> = emptyList()
) : Serializable
