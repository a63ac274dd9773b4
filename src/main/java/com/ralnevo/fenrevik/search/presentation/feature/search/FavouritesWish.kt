/*
 * Requests that FavouritesFeature accepts: load all favourite ids, or toggle one id.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

sealed class FavouritesWish {

    object LoadFavourites: FavouritesWish()
    class ToggleFavourite(val id: String): FavouritesWish()
}
