/*
 * The only wish the single selector accepts, carrying the id to select.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector

sealed class SingleComplexSelectorWish {
    class Toggle(val id: String) : SingleComplexSelectorWish()
}
