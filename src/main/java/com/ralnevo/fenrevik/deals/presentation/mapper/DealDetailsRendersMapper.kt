/*
 * Builds the plan block of the deal details list from the apartment's render images. If there are
 * any, it returns a header, a photo pager that passes taps to the caller's callback, and a spacer.
 * If there are none, it returns nothing, so the block is left out.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import android.content.res.Resources

import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.photo.PhotoPagerViewObject
import com.ralnevo.fenrevik.deals.R

import javax.inject.Inject

class DealDetailsRendersMapper @Inject constructor(
    private val resources: Resources
) {

    /**
     * One spacer instance is created per mapper and reused by every call.
     */
    private val dividerBetweenBlocks = SpaceItem(heightDp = 24)

    fun mapWithTitle(
        source: DealDetailsResponse,
        onPlanClickAction: (PhotoViewerObject) -> Unit
    ): List<ViewType> {

        // The view render comes first, then the plan render, then the rest of the renders. Null
        // singles are dropped. For example, a null view URL, plan "p" and renders ["a","b"] give
        // ["p","a","b"]. The outer list always has at least two entries, so reduce never sees an
        // empty list.
        val renders = listOfNotNull(
            listOfNotNull(source.apartment.renderViewUrl),
            listOfNotNull(source.apartment.renderPlanUrl),
            source.apartment.renders
        ).reduce { acc, next -> acc + next }

        // With no images, the header is not shown on its own.
        if (renders.isEmpty()) {
            return emptyList()
        }

        return listOf(
            HeaderWithActionItem(title = resources.getString(R.string.deal_plan_header)),
            PhotoPagerViewObject(renders, onPlanClickAction),
            dividerBetweenBlocks
        )
    }
}
