/*
 * Maps each screen-level ActionEvent onto an AdditionalServiceAction with exactly one field set,
 * as an RxJava Function that can run inside a map operator. Each recognised event is passed
 * through unchanged into its own slot, except ShowErrorEvent, whose text is wrapped in a
 * DataAction for the alert dialog slot.
 */
package com.fenrevik.additional_services.presentation.transformer

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServiceAction
import com.fenrevik.additional_services.presentation.viewmodel.OpenImageEvent
import com.fenrevik.additional_services.presentation.viewmodel.OpenMarketProductsEvent
import com.fenrevik.additional_services.presentation.viewmodel.OpenMarketTotalOrderEvent
import com.fenrevik.additional_services.presentation.viewmodel.OpenSelectorEvent
import com.fenrevik.additional_services.presentation.viewmodel.OpenTableEvent
import com.fenrevik.additional_services.presentation.viewmodel.ShowErrorEvent

import io.reactivex.functions.Function

class AdditionalServiceFeaturesActionTransformer :
    Function<ActionEvent, AdditionalServiceAction> {
    override fun apply(event: ActionEvent): AdditionalServiceAction {
        return when (event) {
            is OpenSelectorEvent -> AdditionalServiceAction(openSelector = event)
            is OpenTableEvent -> AdditionalServiceAction(openTable = event)
            is OpenMarketProductsEvent -> AdditionalServiceAction(openMarketProductsScreen = event)
            is OpenMarketTotalOrderEvent -> AdditionalServiceAction(openOrderScreen = event)
            is OpenImageEvent -> AdditionalServiceAction(openImagePicker = event)
            is ShowErrorEvent -> AdditionalServiceAction(openAlertDialog = DataAction(event.text))
            else -> throw IllegalArgumentException()
        }
    }
}
