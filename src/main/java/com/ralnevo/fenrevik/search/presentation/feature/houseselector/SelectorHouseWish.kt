/*
 * Commands for the house selector, where Toggle pairs a complex id with a house id.
 */
package com.ralnevo.fenrevik.search.presentation.feature.houseselector

sealed class SelectorHouseWish {
    class Toggle(val complexId: String, val id: String) : SelectorHouseWish()
    class AddAll(val all: List<Pair<String, List<String>>>) : SelectorHouseWish()
    object Reset : SelectorHouseWish()
}
