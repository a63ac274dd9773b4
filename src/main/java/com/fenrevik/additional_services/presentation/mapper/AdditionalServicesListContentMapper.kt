/*
 * Turns a map of category keys to service models into the flat list of view items for the services
 * list. Each map entry becomes its service items, in the map's iteration order. A non-empty key
 * also puts a header item in front of those items. Each service item's click reports its entry's
 * key together with its model. When at least one header was produced, a history button framed by
 * spacers goes at the top of the list.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.fenrevik.additional_services.presentation.view.AdditionalServiceItem
import com.fenrevik.additional_services.presentation.view.HistoryButtonItem
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesListState
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceModel

import javax.inject.Inject

class AdditionalServicesListContentMapper @Inject constructor() {

    fun map(
        response: Map<String, List<AdditionalServiceModel>>,
        itemClickAction: (String, AdditionalServiceModel) -> Unit,
        historyClickAction: () -> Unit
    ): AdditionalServicesListState {
        val newItems = mutableListOf<ViewType>()
        response.forEach {
            // The inner lambda captures the outer entry `it`, so a click calls itemClickAction
            // with this entry's key and the clicked model.
            val items = it.value.map { service -> makeService(service) { model -> itemClickAction(it.key, model) } }
            // An empty key adds its services with no header; for example {"" -> [a, b], "Cars" ->
            // [c]} yields a, b, Header("Cars"), c.
            val result = if (it.key.isEmpty()) {
                items
            } else {
                listOf(makeHeader(it.key)) + items
            }
            newItems.addAll(result)
        }
        // The history button is shown only when at least one category header exists
        return if (newItems.any { it is HeaderWithActionItem }) {
            // For the example above the final list is SpaceItem(12), history button,
            // SpaceItem(24), a, b, Header("Cars"), c.
            AdditionalServicesListState(
                listOf(
                    SpaceItem(12),
                    makeHistoryButton(historyClickAction),
                    SpaceItem(24)
                ) + newItems
            )
        } else {
            AdditionalServicesListState(newItems)
        }
    }

    private fun makeHeader(category: String): ViewType {
        return HeaderWithActionItem(category)
    }

    private fun makeHistoryButton(historyClickAction: () -> Unit): ViewType {
        return HistoryButtonItem(historyClickAction)
    }

    private fun makeService(
        service: AdditionalServiceModel,
        itemClickAction: (AdditionalServiceModel) -> Unit
    ): ViewType {
        return AdditionalServiceItem(
            name = service.name,
            imageUrl = service.image
        ).apply {
            // The click action is assigned after construction, so each item keeps its own
            // `service` for the callback.
            clickAction = { itemClickAction(service) }
        }
    }
}
