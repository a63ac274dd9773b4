/*
 * Asks for the matrix of one complex, house and entrances.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

internal sealed class MatrixWish {
    class LoadMatrix(val complexId: String, val house: String, val entrances: List<String>): MatrixWish()
}
