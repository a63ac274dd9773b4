/*
 * Bundles one-shot events for the additional-service screen. Each field stays null unless that
 * event is being sent, and this view model's own emissions set a single field at a time.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class AdditionalServiceAction(
    val openSelector: OpenSelectorEvent? = null,
    val openTable: OpenTableEvent? = null,
    val openImagePicker: OpenImageEvent? = null,
    val openAlertDialog: DataAction<String>? = null,
    val openPayment: OpenPaymentEvent? = null,
    val openSuccessScreen: SimpleAction? = null,
    val openMarketProductsScreen: OpenMarketProductsEvent? = null,
    val openOrderScreen: OpenMarketTotalOrderEvent? = null
)
