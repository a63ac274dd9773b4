/*
 * Lets the user pick product quantities for each service value and keeps them in a nested map: the
 * outer key is the value whose product screen was opened, and the inner map goes from product id
 * to amount. Opening a value or the total order emits an event. Results come back through
 * onResult, update selectionMap and rebuild the state through apply. getResult flattens the map to
 * positive amounts, and the sum multiplies each amount by its product's sum.
 */
package com.fenrevik.additional_services.presentation.feature

import android.os.Bundle
import com.ralnevo.fenrevik.coreui.utils.orZero
import com.ralnevo.fenrevik.coreui.utils.randomRequestCode
import com.fenrevik.additional_services.presentation.mapper.MarketMapper
import com.fenrevik.additional_services.presentation.model.MarketRequestModel
import com.fenrevik.additional_services.presentation.model.MarketResultModel
import com.fenrevik.additional_services.presentation.model.MarketTotalOrderRequestModel
import com.fenrevik.additional_services.presentation.model.MarketTotalOrderResultModel
import com.fenrevik.additional_services.presentation.viewmodel.OpenMarketProductsEvent
import com.fenrevik.additional_services.presentation.viewmodel.OpenMarketTotalOrderEvent
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue

/**
 * Bundle keys that tell onResult which screen returned the result.
 */
private const val MARKET_PRODUCTS_RESULT = "MARKET_PRODUCTS_RESULT"
private const val MARKET_TOTAL_ORDER_RESULT = "MARKET_TOTAL_ORDER_RESULT"

class MarketFeature(
    private val mapper: MarketMapper,
    private val section: AdditionalServiceFieldsSection,
    private val header: String,
    private val selectionMap: MutableMap<String, MutableMap<String, Int>> = mutableMapOf()
) : SpecificBaseFeature() {

    /**
     * Id of the value whose product screen was opened last; a products result is filed under it,
     * or dropped if no screen was opened.
     */
    private var requestedId: String? = null
    private val sectionRequestCode = randomRequestCode()
    private val orderRequestCode = randomRequestCode()

    init {
        apply()
    }

    private fun apply() {
        // Runs again after every selection change, because the mapper reads selectionMap to build
        // items and receives both open callbacks.
        val (model, totalOrderItem) = mapper.map(
            header = header,
            selectionMap = selectionMap,
            section = section,
            clickAction = ::openProducts,
            totalOrderClickAction = ::openTotalOrder
        )
        // The mapper returns the total order item with the model, and the state keeps both.
        setState(
            SpecificFieldsState(items = model, sum = calculateSum(), totalOrderItem = totalOrderItem)
        )
    }

    private fun calculateSum(): Double? {
        // With no positive amounts the sum is null rather than zero. Example: amounts {a:2, b:1}
        // with product sums 10.0 and 5.0 give 2*10.0 + 1*5.0 = 25.0, and an id with no matching
        // product counts as 0.
        return if (getResult().isEmpty()) {
            null
        } else {
            val products = mapper.getProducts(section.values)
            getResult().map { (key, value) -> (products.find { it.id == key }?.sum.orZero() * value) }
                .sum()
        }
    }

    private fun openProducts(additionalServiceValue: AdditionalServiceValue) {
        requestedId = additionalServiceValue.id
        // Passes the earlier picks for this value, or an empty map, so the screen opens with them.
        val model = MarketRequestModel(
            additionalServiceValue,
            selectionMap[additionalServiceValue.id] ?: mapOf()
        )
        doAction(OpenMarketProductsEvent(model))
    }

    private fun openTotalOrder() {
        // Only products with a positive amount go to the total order screen, together with their
        // amounts.
        val selected = getResult().keys

        val products = mapper.getProducts(section.values)
        val totalOrder =
            products.filter { selected.contains(it.id) }

        doAction(OpenMarketTotalOrderEvent(MarketTotalOrderRequestModel(totalOrder, getResult())))
    }

    override fun onResult(bundle: Bundle, requestKey: String) {
        // The bundle key, not requestKey, picks the branch, and a bundle with neither key changes
        // nothing.
        when {
            bundle.containsKey(MARKET_PRODUCTS_RESULT) -> {
                val marketModel =
                    bundle.getSerializable(MARKET_PRODUCTS_RESULT) as MarketResultModel
                applySectionSelection(marketModel.values)
            }
            bundle.containsKey(MARKET_TOTAL_ORDER_RESULT) -> {
                val marketModel =
                    bundle.getSerializable(MARKET_TOTAL_ORDER_RESULT) as MarketTotalOrderResultModel
                applyOrderSelection(marketModel.values)
            }
        }

    }

    private fun applySectionSelection(values: Map<String, Int>) {
        val id = requestedId ?: return
        // Replaces the whole inner map for that value, so products missing from the result are
        // dropped.
        selectionMap[id] = values.toMutableMap()
        apply()
    }

    @Synchronized
    private fun applyOrderSelection(values: Map<String, Int>) {
        // The total order result decides: amounts found in it overwrite inner entries, and entries
        // missing from it are removed through the iterator so the map is not changed during a
        // plain loop. Example: inner {a:2, b:1} with result {a:3} becomes {a:3}. Ids that are in
        // the result but in no inner map are not added.
        selectionMap.forEach { (_, amountMap) ->
            val serviceIterator = amountMap.iterator()
            while (serviceIterator.hasNext()) {
                val entry = serviceIterator.next()

                if (values.containsKey(entry.key)) {
                    entry.setValue(values[entry.key] ?: error(""))
                } else {
                    serviceIterator.remove()
                }
            }
        }
        apply()

    }

    override fun getResult(): Map<String, Int> {
        // Zero amounts are filtered out, and if one product id sits under two values, associate
        // keeps the later entry.
        return selectionMap.values
            .flatMap { it.entries }
            .filter { it.value > 0 }
            .associate { (serviceId, amount) -> serviceId to amount }
    }

}
