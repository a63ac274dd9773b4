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

/**
 * Builds the comparison screen: one column of values per apartment, a shared column of option
 * titles, the collapsed top cards and a count label.
 */
class ComparisonContentMapper @Inject constructor(private val resources: Resources) {

    fun map(
        apartments: List<ComparisonApartmentModel>,
        clickAction: (String) -> Unit,
        removeClickAction: (String) -> Unit
    ): ComparisonState {
        // With no apartments only the empty flag is set; no columns, titles or count are built.
        if (apartments.isEmpty()) return ComparisonState(isEmpty = true)
        val mappedApartments = apartments.map { createApartmentItem(it, clickAction, removeClickAction) }
        val topItems = apartments.map { createTopApartment(it, clickAction) }
        val headers = createHeaders()
        // The count both selects the plural form and fills the format argument. For example, 3
        // apartments picks the form for 3 and inserts "3".
        val total = resources.getQuantityString(R.plurals.objects_count, mappedApartments.size, mappedApartments.size)
        return ComparisonState(mappedApartments, headers, topItems, total)
    }

    private fun createApartmentItem(
        apartmentModel: ComparisonApartmentModel,
        clickAction: (String) -> Unit,
        removeClickAction: (String) -> Unit
    ): ViewType {
        // Option values must stay in the same order as the titles in createHeaders (due date,
        // total area, living area, entrance, floor, price, house number), so each value lines up
        // with its title.
        return ComparisonItem(
            id = apartmentModel.id,
            items = listOf(
                SpaceItem(height = 12),
                createHeader(apartmentModel, clickAction, removeClickAction),
                SpaceItem(height = 52),
                createOption(apartmentModel.id, apartmentModel.dueDate),
                SpaceItem(height = 52),
                createOption(apartmentModel.id, apartmentModel.square.toSquare()),
                SpaceItem(height = 52),
                createOption(apartmentModel.id, apartmentModel.squareLiving.toSquare()),
                SpaceItem(height = 52),
                createOption(apartmentModel.id, apartmentModel.entrance),
                SpaceItem(height = 52),
                createOption(apartmentModel.id, apartmentModel.floorNumber),
                SpaceItem(height = 52),
                createOption(apartmentModel.id, apartmentModel.price.toInt().toRub()),
                SpaceItem(height = 52),
                createOption(apartmentModel.id, apartmentModel.houseNumber),
                SpaceItem(height = 52),
            )
        )
    }

    /**
     * A missing image URL becomes an empty string. The remove action is wired only on this header,
     * not on the collapsing top item.
     */
    private fun createHeader(
        apartment: ComparisonApartmentModel,
        clickAction: (String) -> Unit,
        removeClickAction: (String) -> Unit
    ) = ComparableApartmentHeaderItem(
        id = apartment.id,
        imageUrl = apartment.imageUrl.orEmpty(),
        complexName = apartment.complexName,
        roomsText = resources.getString(R.string.rooms_count_format, apartment.roomsCount),
        flatText = resources.getString(R.string.flat_number_format, apartment.flatNumber),
        clickAction = clickAction,
        removeClickAction = removeClickAction
    )

    private fun createOption(
        id: String,
        value: String
    ): ViewType {
        return ComparisonApartmentOptionItem(
            id = id,
            value = value,
        )
    }

    /**
     * The order must match the option order in createApartmentItem. Changing one list without the
     * other misaligns titles and values.
     */
    private fun createHeaders(): List<ViewType> {
        return listOf(
            SpaceItem(height = 236),
            ComparisonOptionHeader(title = "Срок сдачи дома"),
            SpaceItem(height = 76),
            ComparisonOptionHeader(title = "Общая площадь"),
            SpaceItem(height = 76),
            ComparisonOptionHeader(title = "Жилая площадь"),
            SpaceItem(height = 76),
            ComparisonOptionHeader(title = "Подъезд"),
            SpaceItem(height = 76),
            ComparisonOptionHeader(title = "Этаж"),
            SpaceItem(height = 76),
            ComparisonOptionHeader(title = "Стоимость"),
            SpaceItem(height = 76),
            ComparisonOptionHeader(title = "Дом №"),
        )
    }

    /**
     * Carries the same apartment data as createHeader, but takes no remove action.
     */
    private fun createTopApartment(
        apartmentModel: ComparisonApartmentModel,
        clickAction: (String) -> Unit
    ) = ComparableApartmentCollapsingItem(
        id = apartmentModel.id,
        imageUrl = apartmentModel.imageUrl.orEmpty(),
        complexName = apartmentModel.complexName,
        roomsText = resources.getString(R.string.rooms_count_format, apartmentModel.roomsCount),
        flatText = resources.getString(R.string.flat_number_format, apartmentModel.flatNumber),
        clickAction = clickAction
    )
}
