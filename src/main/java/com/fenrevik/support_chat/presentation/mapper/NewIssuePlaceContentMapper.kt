/*
 * Builds the place-selection state for a new issue: a 20 dp spacer, then one clickable row per
 * place in input order, then a closing 92 dp spacer. makePlace turns each place into a
 * FlatChoicerItem whose click hands that same place to the caller's callback.
 */
package com.fenrevik.support_chat.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.FlatChoicerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.fenrevik.support_chat.data.entity.newissue.NewIssuePlace
import com.fenrevik.support_chat.presentation.viewmodel.NewIssuePlaceState
import javax.inject.Inject

class NewIssuePlaceContentMapper @Inject constructor(
    private var resources: Resources
) {

    fun map(
        places: List<NewIssuePlace>,
        clickAction: (place: NewIssuePlace) -> Unit
    ): NewIssuePlaceState {
        val items: MutableList<ViewType> = mutableListOf()
        items.add(SpaceItem(heightDp = 20))
        // An empty places list yields a state holding only the two spacers.
        val placeItems = places.map { place -> makePlace(place, clickAction) }
        items.addAll(placeItems)
        items.add(SpaceItem(heightDp = 92))
        return NewIssuePlaceState(
            items = items
        )
    }

    private fun makePlace(
        place: NewIssuePlace,
        clickAction: (place: NewIssuePlace) -> Unit
    ): ViewType {
        // The place's name and comment are passed unchanged as the title and description.
        return FlatChoicerItem(
            title = place.name,
            description = place.comment
        ).apply {
            this.clickAction = { clickAction.invoke(place) }
        }
    }
}
