/*
 * Search UI events an implementer handles: click, query text changes and closing.
 */
package com.ralnevo.fenrevik.coreui.presentation.viewmodel

interface SearchInterface {
    fun onSearchClicked()
    fun onQueryChanged(query: String)
    fun onSearchViewClosed()
}
