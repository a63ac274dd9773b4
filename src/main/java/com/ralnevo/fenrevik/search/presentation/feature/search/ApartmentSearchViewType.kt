/*
 * Names the two layouts that search results can be shown in.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

enum class ApartmentSearchViewType{
    List, Matrix
}
