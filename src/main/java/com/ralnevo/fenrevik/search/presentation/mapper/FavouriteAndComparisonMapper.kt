/*
 * Returns copies of the favourite apartments with isComparable set when the apartment id is in
 * comparableIds; the order and count of the list are kept.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import com.ralnevo.fenrevik.basedeals.favourite.dto.FavouriteApartmentModel
import javax.inject.Inject

class FavouriteAndComparisonMapper @Inject constructor() {

    fun map(
        apartments: List<FavouriteApartmentModel>,
        comparableIds: List<String>
    ): List<FavouriteApartmentModel> =
        apartments.map { apartment ->
            apartment.copy(isComparable = comparableIds.contains(apartment.id))
        }
}
