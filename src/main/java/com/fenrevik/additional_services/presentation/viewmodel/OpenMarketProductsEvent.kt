/*
 * Event requesting the market product screen, carrying its request model.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent
import com.fenrevik.additional_services.presentation.model.MarketRequestModel

class OpenMarketProductsEvent(
    val model: MarketRequestModel,
) : ActionEvent()
