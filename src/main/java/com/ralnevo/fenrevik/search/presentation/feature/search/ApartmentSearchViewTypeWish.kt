/*
 * Wishes the view type feature accepts; Toggle is the only one and carries no data.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

sealed class ApartmentSearchViewTypeWish {

    object Toggle : ApartmentSearchViewTypeWish()
}
