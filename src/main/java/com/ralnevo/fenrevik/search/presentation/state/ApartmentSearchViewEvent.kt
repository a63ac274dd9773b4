/*
 * User actions the apartment search screen sends to its presentation logic. They cover paging,
 * toolbar clicks, item taps by id, matrix entrance and house picks, and changes to params or the
 * residential complex. As plain classes, events with equal payloads are still distinct instances.
 */
package com.ralnevo.fenrevik.search.presentation.state

import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

sealed class ApartmentSearchViewEvent {
    /**
     * Uses the same nested RefreshFeature type that ApartmentSearchViewState.error pairs with its
     * message, so a retry can name the parts that failed to load.
     */
    class RetryClicked(val features: List<ApartmentSearchViewState.RefreshFeature>) :
        ApartmentSearchViewEvent()

    object LoadMore : ApartmentSearchViewEvent()
    object FavouritesClicked : ApartmentSearchViewEvent()
    object OpenComparisonClicked : ApartmentSearchViewEvent()
    object ViewTypeClicked : ApartmentSearchViewEvent()
    object ParamsClicked : ApartmentSearchViewEvent()
    class ListApartmentClicked(val id: String) : ApartmentSearchViewEvent()
    class FavouriteClicked(val id: String) : ApartmentSearchViewEvent()
    class ComparisonClicked(val id: String) : ApartmentSearchViewEvent()
    class EntranceClicked(val entrance: String) : ApartmentSearchViewEvent()
    class MatrixHouseClicked(val house: String) : ApartmentSearchViewEvent()
    class MatrixApartmentClicked(val id: String, ) : ApartmentSearchViewEvent()
    class ParamsChanged(val params: UserSearchParams) : ApartmentSearchViewEvent()
    /**
     * The need flag travels as given, so one event type covers both true and false.
     */
    class NeedUpdate(val need: Boolean) : ApartmentSearchViewEvent()
    class ResidentialChanged(val id: String) : ApartmentSearchViewEvent()
}
