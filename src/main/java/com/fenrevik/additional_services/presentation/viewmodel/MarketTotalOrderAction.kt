/*
 * Action from the total-order view model carrying an optional result and an optional close signal;
 * each is null when absent.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.additional_services.presentation.model.MarketTotalOrderResultModel

class MarketTotalOrderAction(
    val setResult: DataAction<MarketTotalOrderResultModel>? = null,
    val close: SimpleAction? = null,
)
