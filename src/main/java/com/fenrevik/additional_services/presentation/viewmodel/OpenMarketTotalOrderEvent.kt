/*
 * Event requesting the total-order screen, carrying the request model it should open with.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent
import com.fenrevik.additional_services.presentation.model.MarketTotalOrderRequestModel

class OpenMarketTotalOrderEvent(
    val requestModel: MarketTotalOrderRequestModel,
) : ActionEvent()
