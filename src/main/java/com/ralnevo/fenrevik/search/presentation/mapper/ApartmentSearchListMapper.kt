/*
 * Converts search results into list items, setting favourite and comparison flags by checking
 * whether each id is in the given lists. The public map keeps the source order and passes each
 * model to the private overload. That overload builds the status, the two subtitle lines, the area
 * and the price text.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentSearchModel
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.coreui.utils.toSquare
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.view.ApartmentSearchItem
import com.ralnevo.fenrevik.search.utils.getTextAndColor
import javax.inject.Inject

class ApartmentSearchListMapper @Inject constructor(
    private val resources: Resources
) {

    fun map(
        source: List<ApartmentSearchModel>,
        favoriteIds: List<String>,
        comparisonIds: List<String>
    ): List<ApartmentSearchItem> {
        // Membership uses List.contains, so each item scans both id lists.
        return source.map { map(it, it.id in favoriteIds, it.id in comparisonIds) }
    }

    private fun map(
        source: ApartmentSearchModel,
        isFavorite: Boolean,
        isComparable: Boolean
    ): ApartmentSearchItem {
        // The status yields a text resource and a color resource, which are passed on as resource
        // ids.
        val (status, statusColor) = source.status.getTextAndColor()
        // A null floor is removed by filterNotNull, leaving only the rooms text. Otherwise both
        // parts are joined with the default comma-and-space separator.
        val characteristicsText = listOf(
            resources.getString(R.string.rooms_count_format, source.roomsCount),
            source.floor?.let { resources.getString(R.string.floor_format, it) }
        ).filterNotNull().joinToString()
        val numbersText = listOf(
            resources.getString(R.string.building_number_format, source.houseNumber),
            resources.getString(R.string.flat_number_format, source.flatNumber)
        ).joinToString()
        return ApartmentSearchItem(
            id = source.id,
            statusRes = status,
            statusColorRes = statusColor,
            subtitle = characteristicsText,
            secondarySubtitle = numbersText,
            square = source.square.toSquare(),
            price = source.price.toRub(),
            imageUrl = source.imageUrl,
            isFavorite = isFavorite,
            isComparable = isComparable
        )
    }
}
