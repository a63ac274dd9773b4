/*
 * Turns deal models into DealItem list rows. The public map calls the private single-item map on
 * each model in order. Each row's click action calls back with its own source model. The
 * accommodation type code picks the row's drawable, and the schedule's color type picks the color
 * of the top info line.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper

import androidx.annotation.ColorRes
import com.ralnevo.fenrevik.basedeals.deal.model.AccommodationTypeCode
import com.ralnevo.fenrevik.basedeals.deal.model.ColorType
import com.ralnevo.fenrevik.basedeals.deal.model.DealModel
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.view.DealItem
import javax.inject.Inject

class DealMapper @Inject constructor() {

    fun map(source: List<DealModel>, onApartmentClickAction: (DealModel) -> Unit):
            List<DealItem> = source.map { map(it, onApartmentClickAction) }

    /**
     * A null status becomes an empty string. Without a schedule, all four top-info fields stay
     * null. For example, a schedule with a label and type WARNING gives the clock icon and
     * accentOrange for both the icon and the text.
     */
    private fun map(
        source: DealModel, onApartmentClickAction: (DealModel) -> Unit
    ) = DealItem(
        id = source.id,
        typeName = source.accomodationType,
        typeImageRes = mapTypeIcon(source.accommodationTypeCode),
        name = source.itemName,
        description = source.itemSubname,
        status = source.status ?: "",
        topInfoText = source.schedule?.label,
        topInfoIcon = if (source.schedule?.label != null) R.drawable.ic_clock else null,
        topInfoIconColor = source.schedule?.type?.getColor(),
        topInfoTextColor = source.schedule?.type?.getColor()
    ).apply { clickAction = { onApartmentClickAction(source) } }

    /**
     * A null code, or any code not listed, falls back to the flat icon.
     */
    private fun mapTypeIcon(type: AccommodationTypeCode?): Int = when (type) {
        AccommodationTypeCode.PARKING -> R.drawable.ic_parking_type
        AccommodationTypeCode.STORAGE, AccommodationTypeCode.UTILITY_ROOM -> R.drawable.ic_storage_type
        AccommodationTypeCode.COMMERCIAL -> R.drawable.ic_commerical_type
        else -> R.drawable.ic_flat_type
    }
}

/**
 * WARNING and ALERT share one orange. The when covers every ColorType, so a new enum value needs a
 * branch here.
 */
@ColorRes
private fun ColorType.getColor() = when (this) {
    ColorType.NORMAL -> R.color.deepDarkBlue
    ColorType.WARNING, ColorType.ALERT -> R.color.accentOrange
}
