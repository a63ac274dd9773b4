/*
 * Shows only the products with a positive count and lets the user change those counts in place.
 * Each click updates the shared count map, rebuilds the filtered item list and reports the map as
 * a result; when the last count reaches zero it also requests closing. Deleting all sends an empty
 * result and closes without touching the map.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.additional_services.presentation.mapper.MarketItemMapper
import com.fenrevik.additional_services.presentation.model.MarketTotalOrderResultModel
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

class MarketTotalOrderViewModel @Inject constructor(
    private val values: List<AdditionalServiceValue>,
    private val valueMap: MutableMap<String, Int>,
    private val mapper: MarketItemMapper,
) : MviViewModel<MarketTotalOrderState, MarketTotalOrderAction>() {

    init {
        apply()
    }

    private fun apply() {
        // Filtering here means an item whose count drops to zero vanishes from the list on the
        // next rebuild.
        val items =
            mapper.map(values.filter { valueMap.getOrElse(it.id, { 0 }) > 0 }, valueMap, this::onClicked)
        _state.value = MarketTotalOrderState(items)
    }

    private fun onClicked(id: String, operation: Int) {
        val newCount = valueMap.getOrElse(id, { 0 }) + operation
        if (newCount > 0) {
            valueMap[id] = newCount
        } else {
            valueMap.remove(id)
        }
        apply()
        val result = DataAction(MarketTotalOrderResultModel(valueMap))
        // Example: a single entry with count 1 and operation -1 empties the map, so the result is
        // paired with a close request.
        if (valueMap.isEmpty()) {
            _action.value = MarketTotalOrderAction(result, close = SimpleAction())
        } else {
            _action.value = MarketTotalOrderAction(result)
        }
    }

    fun onDeleteAllClicked() {
        // Reports a fresh empty map instead of clearing valueMap, so the stored counts stay as
        // they were.
        val result = DataAction(MarketTotalOrderResultModel(emptyMap()))
        _action.value = MarketTotalOrderAction(result, close = SimpleAction())
    }

}
