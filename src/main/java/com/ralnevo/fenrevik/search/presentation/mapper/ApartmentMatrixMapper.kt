/*
 * Turns a list of houses and the apartments of the expanded house into a flat list of view items.
 * map emits a header for each house. Each house whose number equals expandedHouse also gets an
 * entrance chooser and an apartment block, while the others get only a spacer. The apartment block
 * is a progress item while apartments is null, a text item when the list is empty, and otherwise a
 * matrix from makeMatrix. makeMatrix groups apartments by entrance and lays out each entrance
 * through makeEntrance, which builds every cell with createApartment.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.Context
import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentStatus
import com.ralnevo.fenrevik.basedeals.search.dto.House
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.expandable.ExpandableHeader
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ProgressItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceHorizontalItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.coreui.utils.toSquare
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.view.ApartmentMatrixItem
import com.ralnevo.fenrevik.search.presentation.view.ApartmentMatrixSoldItem
import com.ralnevo.fenrevik.search.presentation.view.EntranceItem
import com.ralnevo.fenrevik.search.presentation.view.EntranceListItem
import com.ralnevo.fenrevik.search.presentation.view.MatrixEntranceItem
import com.ralnevo.fenrevik.search.presentation.view.MatrixItem
import javax.inject.Inject

class ApartmentMatrixMapper @Inject constructor(
    private val resources: Resources,
    private val context: Context
) {

    fun map(
        houses: List<House>,
        expandedHouse: String?,
        selectedEntrances: List<String>,
        apartments: List<ApartmentMatrixModel>? = null,
        favouriteIds: List<String>,
        comparableIds: List<String>
    ): List<ViewType> {
        // Each house is paired with whether its number equals expandedHouse. Every matching house
        // receives the same apartments, favourite and comparison lists.
        return houses.map { it to (expandedHouse == it.houseNumber) }.flatMap { (house, isSelected) ->
            buildList {
                add(makeHouseNumber(house, isSelected))
                if (isSelected) {
                    add(makeEntranceHeader())
                    add(makeEntrancesList(house.numbers, selectedEntrances))
                    add(SpaceItem(16, "headerBottomSpace"))
                    add(makeApartments(apartments, favouriteIds, comparableIds))
                    add(SpaceItem(40, "itemsSpace"))
                } else {
                    // The spacer key includes the house number, so collapsed houses get distinct
                    // keys. The fixed keys in the expanded branch are the same for any expanded
                    // house.
                    add(SpaceItem(12, "houseSpace${house.houseNumber}"))
                }
            }
        }
    }

    private fun makeApartments(
        apartments: List<ApartmentMatrixModel>?,
        favouriteIds: List<String>,
        comparableIds: List<String>
    ): ViewType {
        // A null list shows a progress item, and an empty list shows fixed text in TextBody2 style
        // instead of an empty matrix.
        return when {
            apartments == null -> ProgressItem()
            apartments.isEmpty() -> StylishTextItem("Нет квартир", R.style.TextBody2)
            else -> makeMatrix(apartments, favouriteIds, comparableIds)
        }
    }

    private fun makeHouseNumber(
        house: House,
        isSelected: Boolean
    ): ViewType {
        val houseNumberText = context.getString(R.string.house_number_pattern, house.houseNumber)
        // availableFlatsCount is passed twice: once to choose the plural form and once as the
        // format argument.
        val flatsCountText = resources.getQuantityString(
            R.plurals.flats_count,
            house.availableFlatsCount,
            house.availableFlatsCount
        )
        return ExpandableHeader(
            house.houseNumber,
            houseNumberText,
            isSelected,
            null,
            flatsCountText
        )
    }

    private fun makeEntranceHeader(): ViewType {
        val text = resources.getString(R.string.entrance_number)
        return StylishTextItem(text, R.style.TextBody1)
    }

    private fun makeEntrancesList(
        entrances: List<String>,
        selectedEntrances: List<String>
    ): ViewType {
        // An entrance is marked selected when its string appears in selectedEntrances. The order
        // follows house.numbers.
        val list = entrances.map { EntranceItem(it, selectedEntrances.contains(it)) }
        return EntranceListItem(list)
    }

    private fun makeMatrix(
        apartments: List<ApartmentMatrixModel>,
        favouriteIds: List<String>,
        comparableIds: List<String>
    ): ViewType {
        // These floor rows are shared by every entrance: the distinct floors from all apartments,
        // highest first. For example, floors 1, 3, 2, 3 give [3, 2, 1]. Sharing them keeps rows
        // aligned even where an entrance has no flat on a floor.
        val numbers = apartments.map { it.floor }.distinct().sortedDescending()

        val map = apartments.groupBy { it.entrance }
        // Entrances are sorted ascending, and toMap keeps that insertion order, so the headers and
        // item groups stay in matching order.
        val entrancePairs = map.asSequence()
            .sortedBy { it.key }
            .map { (entrance, apts) ->
                makeEntrance(numbers, entrance, apts, favouriteIds, comparableIds)
            }.toMap()
        // Items are in column-major order. Each entrance contributes maxFlats columns of
        // numbers.size cells, followed by one column of spacers. With floors [3, 2, 1] and at most
        // two flats, an entrance adds 6 cells plus 3 spacers.
        val itemList = entrancePairs.values
            .flatMap { it + makeSpaces(numbers.size) }
        val headers = entrancePairs.keys.toList()
        return MatrixItem(numbers, itemList, headers)
    }

    private fun makeSpaces(count: Int): List<ViewType> {
        return (1..count).map { SpaceHorizontalItem(SPACE_SIZE) }
    }

    private fun makeEntrance(
        totalFloors: List<Int>,
        entrance: Int,
        apartments: List<ApartmentMatrixModel>,
        favouriteIds: List<String>,
        comparableIds: List<String>
    ): Pair<ViewType, List<ViewType>> {
        // Flats on each floor are ordered by positionOnFloor, so flatIndex n picks the n-th flat
        // by position on every floor.
        val floorToFlat = apartments
            .groupBy { it.floor }
            .mapValues { (_, apartments) -> apartments.sortedBy { it.positionOnFloor } }
            .toSortedMap(reverseOrder())

        // The floor with the most flats sets the column count. The map is never empty, because
        // makeMatrix passes only entrance groups that hold at least one apartment.
        val maxFlats = floorToFlat.maxOf { it.value.size }

        val itemsWithSpace = buildList {
            if (maxFlats > 0) {
                repeat(maxFlats) { flatIndex ->
                    totalFloors.forEach { floor ->
                        val apartment = floorToFlat[floor]?.getOrNull(flatIndex)
                        // A floor missing from this entrance, or with fewer flats than maxFlats,
                        // gets an ApartmentEmpty cell keyed by flat index and floor. For example,
                        // "1 3" is the second column on floor 3.
                        val viewType = apartment?.let {
                            createApartment(it, favouriteIds, comparableIds)
                        } ?: ApartmentEmpty("$flatIndex $floor")
                        add(viewType)
                    }
                }
            }
        }
        // The width is in the same units as the constants before toPx. For 3 flats, 3*60+20-1 =
        // 199.
        val entranceWidth = (maxFlats * ITEM_SIZE + SPACE_SIZE - 1).toPx
        val header = MatrixEntranceItem(
            context.getString(R.string.entrance_number_pattern, entrance),
            width = entranceWidth
        )
        return header to itemsWithSpace
    }

    private fun createApartment(
        apartment: ApartmentMatrixModel,
        favouriteIds: List<String>,
        comparableIds: List<String>
    ): ViewType {
        val id = apartment.id
        val isFavourite = favouriteIds.contains(id)
        val isComparable = comparableIds.contains(id)
        // Sold flats drop the favourite and comparison flags. Every other status becomes a regular
        // item, and BOOKED only sets isBooked.
        return when (apartment.status) {
            ApartmentStatus.SOLD -> createApartmentSold(apartment)
            else -> createApartmentDefault(apartment, isFavourite, isComparable)
        }
    }

    private fun createApartmentSold(apartment: ApartmentMatrixModel): ViewType {
        return ApartmentMatrixSoldItem(
            id = apartment.id,
            rooms = apartment.rooms,
            square = apartment.square.toSquare(),
            number = resources.getString(R.string.flat_number_format, apartment.flat),
            isStudio = apartment.isStudio
        )
    }

    private fun createApartmentDefault(
        apartment: ApartmentMatrixModel,
        isFavourite: Boolean,
        isComparable: Boolean
    ): ViewType {
        return ApartmentMatrixItem(
            id = apartment.id,
            rooms = apartment.rooms,
            square = apartment.square.toSquare(),
            number = resources.getString(R.string.flat_number_format, apartment.flat),
            isStudio = apartment.isStudio,
            isBooked = apartment.status == ApartmentStatus.BOOKED,
            isFavourite = isFavourite,
            isInComparison = isComparable
        )
    }
}

/**
 * Width of one flat column, used with SPACE_SIZE to compute the entrance header width before toPx.
 */
private const val ITEM_SIZE = 60

/**
 * Width of each spacer cell between entrances. It is also added once to each entrance header
 * width.
 */
private const val SPACE_SIZE = 20
