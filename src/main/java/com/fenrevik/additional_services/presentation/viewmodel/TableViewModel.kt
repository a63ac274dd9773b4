/*
 * Edits per-id counts for the rows of one table-type service and reports the full map after each
 * change. update rebuilds the state from value.values; setResult always rebuilds first and then
 * sends the result, so state and result reflect the same map.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.fenrevik.additional_services.presentation.mapper.TableItemMapper
import com.fenrevik.additional_services.presentation.model.TableResultModel
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

class TableViewModel @Inject constructor(
    private val value: AdditionalServiceValue,
    private val valueMap: MutableMap<String, Int>,
    private val contentMapper: TableItemMapper,
) : MviViewModel<TableState, TableAction>() {

    init {
        update()
    }

    /**
     * When value.values is null this returns without publishing any state, while clicks and
     * clearing still send results.
     */
    private fun update() {
        (value.values ?: return).also { tableValues ->
            val items = contentMapper.map(tableValues, valueMap, ::onClicked)
            _state.value = TableState(items, name = value.name)
        }
    }

    private fun onClicked(id: String, operation: Int) {
        // Counts below 1 are dropped: an absent id with operation -1 gives -1, and the remove
        // changes nothing.
        val newCount = valueMap.getOrElse(id, { 0 }) + operation
        if (newCount > 0) {
            valueMap[id] = newCount
        } else {
            valueMap.remove(id)
        }
        setResult()
    }

    private fun setResult() {
        update()
        val model = TableResultModel(valueMap)
        _action.value = TableAction(setResult = DataAction(model))
    }

    fun onClearClicked() {
        valueMap.clear()
        setResult()
    }

}
