/*
 * Wraps the order rows in the history screen state and sets isEmpty from the raw order list; the
 * rows are empty exactly when the orders are, so both fields agree.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesHistoryState
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceOrderModel
import javax.inject.Inject

class AdditionalServicesHistoryContentMapper @Inject constructor(
    private val ordersMapper: AdditionalServiceOrdersMapper
) {
    fun map(orders: List<AdditionalServiceOrderModel>): AdditionalServicesHistoryState = AdditionalServicesHistoryState(
        items = ordersMapper.map(orders),
        isEmpty = orders.isEmpty()
    )
}
