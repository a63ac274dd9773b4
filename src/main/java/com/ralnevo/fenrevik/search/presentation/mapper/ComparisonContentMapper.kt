/*
 * Builds the comparison screen state from a list of apartments, laid out as columns of apartment
 * values next to one fixed column of row labels. Each apartment yields a full column item and a
 * compact collapsing item, both built from the same fields and click callbacks. The label column
 * from createHeaders and the value rows in createApartmentItem are matched by position: seven
 * labels line up with seven option rows in the same order. Reordering or adding a row in one place
 * therefore needs the same change in the other.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.comparision.dto.ComparisonApartmentModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.coreui.utils.toSquare
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.view.ComparableApartmentCollapsingItem
import com.ralnevo.fenrevik.search.presentation.view.ComparableApartmentHeaderItem
import com.ralnevo.fenrevik.search.presentation.view.ComparisonApartmentOptionItem
import com.ralnevo.fenrevik.search.presentation.view.ComparisonItem
import com.ralnevo.fenrevik.search.presentation.view.ComparisonOptionHeader
import com.ralnevo.fenrevik.search.presentation.viewmodel.ComparisonState
import javax.inject.Inject

class ComparisonContentMapper @Inject constructor(private val resources: Resources) {

    fun map(
        apartments: List<ComparisonApartmentModel>,
        clickAction: (String) -> Unit,
        removeClickAction: (String) -> Unit
    ): ComparisonState {
        // An empty input short-circuits to an empty state, so headers and the count string are
        // never built for zero apartments.
        if (apartments.isEmpty()) return ComparisonState(isEmpty = true)
        val mappedApartments = apartments.map { createApartmentItem(it, clickAction, removeClickAction) }
        val topItems = apartments.map { createTopApartment(it, clickAction) }
        val headers = createHeaders()
        // The count is passed both as the plural selector and as the format argument. For example,
        // 3 apartments call getQuantityString(objects_count, 3, 3).
        val total = resources.getQuantityString(R.plurals.objects_count, mappedApartments.size, mappedApartments.size)
        return ComparisonState(mappedApartments, headers, topItems, total)
    }

    private fun createApartmentItem(
        apartmentModel: ComparisonApartmentModel,
        clickAction: (String) -> Unit,
        removeClickAction: (String) -> Unit
    ): ViewType {
        // The column starts with a 12dp spacer, then the apartment header, then option rows
        // separated by 52dp spacers. The row order here must follow the label order in
        // createHeaders.
        return ComparisonItem(
            id = apartmentModel.id,
            items = listOf(
                SpaceItem(heightDp = 12),
                createHeader(apartmentModel, clickAction, removeClickAction),
                SpaceItem(heightDp = 52),
                createOption(apartmentModel.id, apartmentModel.dueDate),
                SpaceItem(heightDp = 52),
                createOption(apartmentModel.id, apartmentModel.square.toSquare()),
                SpaceItem(heightDp = 52),
                createOption(apartmentModel.id, apartmentModel.squareLiving.toSquare()),
                SpaceItem(heightDp = 52),
                createOption(apartmentModel.id, apartmentModel.entrance),
                SpaceItem(heightDp = 52),
                createOption(apartmentModel.id, apartmentModel.floorNumber),
                SpaceItem(heightDp = 52),
                createOption(apartmentModel.id, apartmentModel.price.toInt().toRub()),
                SpaceItem(heightDp = 52),
                createOption(apartmentModel.id, apartmentModel.houseNumber),
                SpaceItem(heightDp = 52),
            )
        )
    }

    /**
     * A missing image URL becomes an empty string, and the room and flat values are inserted into
     * format resources rather than shown raw.
     */
    private fun createHeader(
        apartment: ComparisonApartmentModel,
        clickAction: (String) -> Unit,
        removeClickAction: (String) -> Unit
    ) = ComparableApartmentHeaderItem(
        id = apartment.id,
        image = apartment.imageUrl.orEmpty(),
        complexName = apartment.complexName,
        roomCount = resources.getString(R.string.rooms_count_format, apartment.roomsCount),
        flatNumber = resources.getString(R.string.flat_number_format, apartment.flatNumber),
        clickAction = clickAction,
        removeClickAction = removeClickAction
    )

    private fun createOption(
        id: String,
        value: String
    ): ViewType {
        // Every option row of one column carries the apartment's id, so rows are told apart by
        // position, not by id.
        return ComparisonApartmentOptionItem(
            id = id,
            value = value,
        )
    }

    private fun createHeaders(): List<ViewType> {
        // The spacers here, one of 236dp and then 76dp between labels, differ from the 12dp and
        // 52dp spacers in the value columns, so changing either set of heights can shift labels
        // against their values.
        return listOf(
            SpaceItem(heightDp = 236),
            ComparisonOptionHeader(text = "Срок сдачи дома"),
            SpaceItem(heightDp = 76),
            ComparisonOptionHeader(text = "Общая площадь"),
            SpaceItem(heightDp = 76),
            ComparisonOptionHeader(text = "Жилая площадь"),
            SpaceItem(heightDp = 76),
            ComparisonOptionHeader(text = "Подъезд"),
            SpaceItem(heightDp = 76),
            ComparisonOptionHeader(text = "Этаж"),
            SpaceItem(heightDp = 76),
            ComparisonOptionHeader(text = "Стоимость"),
            SpaceItem(heightDp = 76),
            ComparisonOptionHeader(text = "Дом №"),
        )
    }

    /**
     * This takes the same fields as createHeader but has no remove action, so the collapsed form
     * only forwards clicks.
     */
    private fun createTopApartment(
        apartmentModel: ComparisonApartmentModel,
        clickAction: (String) -> Unit
    ) = ComparableApartmentCollapsingItem(
        id = apartmentModel.id,
        image = apartmentModel.imageUrl.orEmpty(),
        complexName = apartmentModel.complexName,
        roomCount = resources.getString(R.string.rooms_count_format, apartmentModel.roomsCount),
        flatNumber = resources.getString(R.string.flat_number_format, apartmentModel.flatNumber),
        clickAction = clickAction
    )
}
