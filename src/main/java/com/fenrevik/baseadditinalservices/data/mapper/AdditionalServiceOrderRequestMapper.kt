/*
 * Builds an order request from raw form results: each common field entry becomes a key/value
 * object, the main and secondary product maps become id/count products grouped into one service
 * field, and the file list passes through unchanged. The mapper keeps no state, so one injected
 * instance can serve every call.
 */
package com.fenrevik.baseadditinalservices.data.mapper

import com.fenrevik.baseadditinalservices.data.model.order.AdditionalServiceOrderCommonField
import com.fenrevik.baseadditinalservices.data.model.order.AdditionalServiceOrderProduct
import com.fenrevik.baseadditinalservices.data.model.order.AdditionalServiceOrderRequest
import com.fenrevik.baseadditinalservices.data.model.order.AdditionalServiceOrderServiceField

import javax.inject.Inject

class AdditionalServiceOrderRequestMapper @Inject constructor() {

    fun map(
        id: String,
        commonFieldsResult: Map<String,String>,
        mainResult: Map<String, Int>,
        secondaryResult: Map<String, Int>,
        filesResult: List<String>,
    ): AdditionalServiceOrderRequest {
        // Each map entry yields one list element in the map's iteration order, and an empty map
        // gives an empty list; for example, a main entry "a" to 2 becomes a product with id "a"
        // and count 2.
        val addCommonFields = commonFieldsResult.map { entry ->
            AdditionalServiceOrderCommonField(key = entry.key, value = entry.value)
        }
        val mainProducts = mainResult.map { entry ->
            AdditionalServiceOrderProduct(id = entry.key, count = entry.value)
        }
        val secondaryProducts = secondaryResult.map { entry ->
            AdditionalServiceOrderProduct(id = entry.key, count = entry.value)
        }
        return AdditionalServiceOrderRequest(
            id = id,
            commonFields = addCommonFields,
            serviceField = AdditionalServiceOrderServiceField(mainProducts, secondaryProducts),
            files = filesResult
        )
    }
}
