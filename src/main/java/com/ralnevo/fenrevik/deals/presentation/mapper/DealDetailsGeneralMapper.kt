/*
 * Builds the general information block of a deal screen: a header, one list of label and value
 * rows read from the apartment and deal object, and a spacer. Rows whose source value is missing
 * are left out, and the living area and section rows appear only for flats. Labels come from
 * Resources through a small helper, so the mapper holds no state besides the shared spacer.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.InformationListViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SubtitleTitleHorizontalItem
import com.ralnevo.fenrevik.coreui.utils.getRomanDateWithQuarter
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.deals.R
import javax.inject.Inject

class DealDetailsGeneralMapper @Inject constructor(
    private val resources: Resources
) {

    /**
     * Shared by the returned list on each call rather than created per call.
     */
    private val dividerBetweenBlocks = SpaceItem(24)

    fun mapWithTitle(source: DealDetailsResponse): List<ViewType> {
        // Exact text comparison with the flat type label, so any other spelling or letter case
        // counts as not a flat.
        val isFlat = source.apartment.type == FLAT_TYPE
        // The order of the add calls is the order the rows appear in. Here title holds the value
        // and subtitle holds the label.
        val generalInfoList = mutableListOf<SubtitleTitleHorizontalItem>().apply {
            source.dealObject.buildingNumber?.let { buildingNumber ->
                val title = getString(R.string.deal_general_building_number)
                add(
                    SubtitleTitleHorizontalItem(
                        title = buildingNumber,
                        subtitle = title
                    )
                )
            }

            add(
                SubtitleTitleHorizontalItem(
                    title = source.apartment.number.toString(),
                    subtitle = getString(R.string.deal_general_apartment_number)
                )
            )

            // The startup row is added only when the date helper returns non-null text for the
            // value.
            source.dealObject.dateStartup.getRomanDateWithQuarter()?.let { date ->
                add(
                    SubtitleTitleHorizontalItem(
                        title = date,
                        subtitle = getString(R.string.deal_general_info_date)
                    )
                )
            }

            // Same rule as the startup date: no text, no row.
            source.dealObject.dateKeys.getRomanDateWithQuarter()?.let { transferDate ->
                add(
                    SubtitleTitleHorizontalItem(
                        title = transferDate,
                        subtitle = getString(R.string.deal_general_info_transfer_date)
                    )
                )
            }

            source.apartment.apartmentCost?.let { apartmentCost ->
                add(
                    SubtitleTitleHorizontalItem(
                        title = apartmentCost.toRub(),
                        subtitle = getString(R.string.deal_general_info_price),
                    )
                )
            }
            // The area is turned into text with toString before formatting, so it keeps whatever
            // decimal form toString gives; for example 54.3 becomes 54.3 м² regardless of locale.
            add(
                SubtitleTitleHorizontalItem(
                    title = String.format(SQUARE_FORMAT, source.apartment.square.toString()),
                    subtitle = getString(R.string.deal_general_info_square)
                )
            )
            if (isFlat) {
                source.apartment.squareLiving?.let { squareLiving ->
                    add(
                        SubtitleTitleHorizontalItem(
                            title = String.format(SQUARE_FORMAT, squareLiving.toString()),
                            subtitle = getString(R.string.deal_general_info_square_living)
                        )
                    )
                }
            }
            // Floor and top floor fill the two integer slots, so floor 5 of 17 reads 5 / 17.
            add(
                SubtitleTitleHorizontalItem(
                    title = String.format(FLOOR_FORMAT, source.apartment.floor, source.apartment.maxFloor),
                    subtitle = getString(R.string.deal_general_info_floor)
                )
            )
            // Unlike living area, the section row is added for every flat without a null check.
            if (isFlat) {
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.apartment.section.toString(),
                        subtitle = getString(R.string.deal_general_info_porch)
                    )
                )
            }
        }

        val informationListItem = InformationListViewObject(generalInfoList)
        val header = getString(R.string.deal_general_info_header)

        return listOfNotNull(
            HeaderWithActionItem(title = header),
            informationListItem,
            dividerBetweenBlocks
        )
    }

    private fun getString(id: Int): String {
        return resources.getString(id)
    }
}
