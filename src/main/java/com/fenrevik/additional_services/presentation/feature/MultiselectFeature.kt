/*
 * Drives a chain of nested single-choice selectors that ends in a product. selectionMap links each
 * item id to the id chosen for it, starting from MAIN_ID. openSelector emits an event, and
 * onResult applies the choice, clears the dependent chain and rebuilds the state. The product at
 * the end of the chain gives the sum and a result with amount 1.
 */
package com.fenrevik.additional_services.presentation.feature

import android.os.Bundle
import com.ralnevo.fenrevik.coreui.presentation.widgets.selector.SimpleSelectorModel
import com.fenrevik.additional_services.presentation.mapper.MultiselectMapper
import com.fenrevik.additional_services.presentation.viewmodel.OpenSelectorEvent
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import com.fenrevik.baseadditinalservices.data.model.service.ValueType
import java.util.UUID

/**
 * Root key of selectionMap, under which the top-level choice among the section's values is stored.
 */
const val MAIN_ID = "main_id"
private const val SELECTED_MODEL_ARGS = "SELECTED_MODEL_ARGS"

class MultiselectFeature(
    private val contentMapper: MultiselectMapper,
    private val section: AdditionalServiceFieldsSection,
    private val defaultHeader: String
) : SpecificBaseFeature() {

    private val selectionMap: MutableMap<String, String> = mutableMapOf()

    private var requestedId: String? = null
    /**
     * Generated once per instance, so onResult accepts only results from its own selector.
     */
    private val selectRequestKey: String by lazy { UUID.randomUUID().toString() }

    init {
        apply()
    }

    private fun apply() {
        val model = contentMapper.map(
            defaultHeader,
            selectionMap,
            section,
            clickAction = ::openSelector
        )
        setState(SpecificFieldsState(model, calculateSum()))
    }

    private fun calculateSum(): Double? {
        return getProduct()?.sum
    }

    private fun getProduct(): AdditionalServiceValue? {
        // Follows selectionMap from the top-level choice into nested values until a PRODUCT is
        // reached, or gives null when a link is missing. Example: with {main_id:a, a:b} and b a
        // product, the result is b.
        var item = section.values.find { it.id == selectionMap[MAIN_ID] }

        while (item != null && item.type != ValueType.PRODUCT) {
            val listId = selectionMap[item.id]
            item = item.values?.find { it.id == listId }
        }
        return item
    }

    private fun openSelector(
        serviceId: String,
        name: String,
        values: List<AdditionalServiceValue>
    ) {
        requestedId = serviceId
        doAction(
            OpenSelectorEvent(
                selectRequestKey,
                name,
                values.map { SimpleSelectorModel(it.id, it.name) },
                selectionMap[serviceId]
            )
        )
    }

    override fun onResult(bundle: Bundle, requestKey: String) {
        // Results carrying another key, or a bundle without the model, are ignored.
        if (requestKey == selectRequestKey && bundle.containsKey(SELECTED_MODEL_ARGS)) {
            val model = bundle.getSerializable(SELECTED_MODEL_ARGS) as SimpleSelectorModel
            applySelection(model.id)

        }
    }

    private fun applySelection(selectedId: String) {
        val id = requestedId ?: return
        // drop the chain of nested selections that depended on the previous choice
        var cleanId = selectionMap[id]
        // Example: with {main_id:a, a:b, b:c} and a new top-level choice, keys a, b and c are
        // removed in turn, leaving only the new main_id entry.
        while (cleanId != null) {
            val next = selectionMap[cleanId]
            selectionMap.remove(cleanId)
            cleanId = next
        }
        selectionMap[id] = selectedId
        apply()
    }

    override fun getResult(): Map<String, Int> {
        // Empty when the chain does not reach a product.
        return getProduct()?.let { mutableMapOf(it.id to 1) } ?: mapOf()
    }

}
