/*
 * Turns favourite apartment models into the favourites screen state. The public map converts each
 * model into a search list row through the private overload, then sets isEmpty from the size of
 * the result. The text for each row comes from string resources.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.favourite.dto.FavouriteApartmentModel
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.coreui.utils.toSquare
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.view.ApartmentSearchItem
import com.ralnevo.fenrevik.search.presentation.viewmodel.FavouriteApartmentsState
import com.ralnevo.fenrevik.search.utils.getTextAndColor
import javax.inject.Inject

class FavouriteApartmentContentMapper @Inject constructor(
    private val resources: Resources
) {

    fun map(source: List<FavouriteApartmentModel>): FavouriteApartmentsState {
        return source
            .map { apartment ->
                map(apartment)
            }
            .let { items ->
                FavouriteApartmentsState(
                    items = items,
                    isEmpty = items.isEmpty()
                )
            }
    }



    private fun map(source: FavouriteApartmentModel): ApartmentSearchItem {
        // The status maps to a text resource and a colour resource, destructured from the pair
        // that getTextAndColor returns.
        val (statusText, statusColor) = source.status.getTextAndColor()

        val apartmentName = resources.getString(
            R.string.rooms_count_format,
            source.roomsCount
        )
        val floorText = source.floor?.let { resources.getString(R.string.floor_format, it) }

        // listOfNotNull drops the floor when it is null, and joinToString uses its default ", "
        // separator, so in that case only the room text remains.
        val desc = listOfNotNull(
            apartmentName,
            floorText
        ).joinToString()

        val location = listOf<String>(
            resources.getString(R.string.building_number_format, source.houseNumber),
            resources.getString(R.string.flat_number_format, source.flatNumber)
        ).joinToString()

        // isFavorite is fixed at true for every row, while isComparable is copied from the model.
        return ApartmentSearchItem(
            id = source.id,
            statusRes = statusText,
            statusColorRes = statusColor,
            subtitle = desc,
            secondarySubtitle = location,
            square = source.square.toSquare(),
            price = source.price.toRub(),
            imageUrl = source.imageUrl,
            isFavorite = true,
            isComparable = source.isComparable
        )
    }
}
