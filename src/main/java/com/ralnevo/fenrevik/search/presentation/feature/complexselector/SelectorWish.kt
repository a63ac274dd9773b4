/*
 * Commands that a selector list accepts, each handled by one reducer branch.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector

sealed class SelectorWish {
    class Toggle(val id: String) : SelectorWish()
    class AddAll(val ids: List<String>) : SelectorWish()
    object Reset : SelectorWish()
}
