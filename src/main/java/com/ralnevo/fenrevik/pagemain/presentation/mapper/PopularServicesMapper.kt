/*
 * Turns popular additional services into a horizontal row of cards. The row starts with a 16 dp
 * gap and a fixed all-services card. Each service follows behind an 8 dp gap, and a 16 dp gap
 * closes the row.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper

import android.content.Context
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.image.ResourceImage
import com.ralnevo.fenrevik.coreui.presentation.image.UrlImage
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceHorizontalItem
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.view.CardItem
import com.fenrevik.baseadditinalservices.data.model.PopularAdditionalService
import javax.inject.Inject

class PopularServicesMapper @Inject constructor(
    private val context: Context
) {
    fun map(source: List<PopularAdditionalService>): List<ViewType> {
        // With two services A and B the result is [16, All, 8, A, 8, B, 16], seven items. An empty
        // source still gives three items: the leading gap, the all-services card and the trailing
        // gap.
        return listOf<ViewType>(SpaceHorizontalItem(widthDp = 16), createAllItem()) + source
            .flatMap {
                listOf(
                    SpaceHorizontalItem(widthDp = 8),
                    createItem(it)
                )
            } + SpaceHorizontalItem(widthDp = 16)


    }

    /**
     * The all-services card uses a local drawable and the reverse colors of the service cards:
     * white text on deep dark blue.
     */
    private fun createAllItem(): CardItem {
        return CardItem(
            id = ALL_SERVICES_ID,
            iconImage = ResourceImage(R.drawable.ic_tools_settings),
            title = context.getString(R.string.all_additinal_services),
            textColor = R.color.white,
            backgroundColor = R.color.deepDarkBlue
        )
    }

    /**
     * Each service card keeps the service id and loads its icon from the service's URL.
     */
    private fun createItem(source: PopularAdditionalService): CardItem {
        return CardItem(
            id = source.id,
            iconImage = UrlImage(source.iconUrl),
            title = source.name,
            textColor = R.color.deepDarkBlue,
            backgroundColor = R.color.white,
        )
    }

}

/**
 * Id given to the all-services card, kept apart from the service ids, which come from source.id.
 */
const val ALL_SERVICES_ID = "ALL_SERVICES_ID"
