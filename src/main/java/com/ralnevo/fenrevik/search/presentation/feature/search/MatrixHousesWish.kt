/*
 * User intents that MatrixHousesFeature queues; a ChangeComplex with a null id requests the
 * default complex.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

internal sealed class MatrixHousesWish {
    class ToggleEntrance(val entrance: String): MatrixHousesWish()
    class ToggleHouse(val house: String): MatrixHousesWish()
    class ChangeComplex(val complexId: String?): MatrixHousesWish()
}
