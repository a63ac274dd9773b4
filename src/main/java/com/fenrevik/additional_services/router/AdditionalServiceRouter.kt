/*
 * Turns view-model events from the additional-service screen into navigation. Most methods build
 * an argument bundle with the target dialog's or fragment's createBundle, then navigate along a
 * fixed action through the fragment's NavController. The file picker instead goes through the
 * injected ResultApiWrapper, which bind must register against the fragment before openImagePicker
 * launches anything. The picked result returns through the event's own callback. Payment arguments
 * come from the injected SimpleWebPaymentNavigator, and the router holds no state beyond these two
 * collaborators.
 */
package com.fenrevik.additional_services.router

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.core.navigator.SimpleWebPaymentNavigator
import com.ralnevo.fenrevik.core.permission.ResultApiWrapper
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleResultFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.selector.SimpleSelectorDialog
import com.ralnevo.fenrevik.coreui.utils.IntentUtils
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.fragment.MarketProductsDialog
import com.fenrevik.additional_services.presentation.fragment.MarketTotalOrderDialog
import com.fenrevik.additional_services.presentation.fragment.TableDialog
import com.fenrevik.additional_services.presentation.model.MarketRequestModel
import com.fenrevik.additional_services.presentation.model.MarketTotalOrderRequestModel
import com.fenrevik.additional_services.presentation.viewmodel.OpenImageEvent
import com.fenrevik.additional_services.presentation.viewmodel.OpenPaymentEvent
import com.fenrevik.additional_services.presentation.viewmodel.OpenSelectorEvent
import com.fenrevik.additional_services.presentation.viewmodel.OpenTableEvent
import javax.inject.Inject

class AdditionalServiceRouter @Inject constructor(
    private val simpleWebPaymentNavigator: SimpleWebPaymentNavigator,
    private val resultApiWrapper: ResultApiWrapper<Intent, ActivityResult>
) {

    /**
     * Registers the StartActivityForResult contract with the wrapper for this fragment.
     * openImagePicker launches through the same wrapper, so bind has to be called for the fragment
     * first.
     */
    fun bind(fragment: Fragment) {
        resultApiWrapper.register(fragment, ActivityResultContracts.StartActivityForResult())
    }

    fun openSelector(fragment: Fragment, event: OpenSelectorEvent) {
        // The title, items, current selection and requestKey all travel in the bundle; the
        // requestKey is passed through unchanged.
        val bundle = SimpleSelectorDialog.createBundle(event.title, event.items, event.selectedId, event.requestKey)
        fragment.findNavController().navigate(R.id.actionAdditionalServiceToSimpleSelector, bundle)
    }

    fun openTable(fragment: Fragment, event: OpenTableEvent) {
        val bundle = TableDialog.createBundle(event.requestModel, event.requestKey)
        fragment.findNavController().navigate(R.id.actionAdditionalServiceToTable, bundle)
    }

    fun openImagePicker(fragment: SimpleFragment, event: OpenImageEvent) {
        val intent = IntentUtils.createPickDocumentIntent(fragment.requireContext(), true)
        // Wraps the pick intent in a system chooser with a fixed title. Whatever ActivityResult
        // comes back is forwarded as-is to the event's callback, which must handle both a picked
        // file and a cancelled pick.
        resultApiWrapper.launch(Intent.createChooser(intent, "Выбрать файл")) { activityResult ->
            event.resultCallback.onActivityResult(activityResult)
        }
    }

    fun openPayment(fragment: Fragment, event: OpenPaymentEvent) {
        // The arguments keep the navigator's order: initial URL, success URL, fail URL, then
        // title.
        val bundle = simpleWebPaymentNavigator.createWebPaymentBundle(
            event.initUrl,
            event.successUrl,
            event.failUrl,
            event.title
        )
        fragment.findNavController().navigate(R.id.actionAdditionalServiceToSimpleWebPayment, bundle)
    }

    fun openSuccessScreen(fragment: Fragment) {
        // Fragment.getString needs an attached fragment, so this must not run after the fragment
        // is detached.
        val title = fragment.getString(R.string.additional_service_order_success_title)
        val subtitle = fragment.getString(R.string.additional_service_order_success_subtitle)
        val bundle = SimpleResultFragment.createBundle(title, subtitle, R.drawable.ic_success)
        fragment.findNavController().navigate(R.id.actionAdditionalServiceToSimpleResult, bundle)
    }

    fun openMarketProducts(fragment: Fragment, model: MarketRequestModel) {
        // Both market dialogs receive their whole request model in the bundle, with no requestKey,
        // unlike the selector and table.
        val bundle = MarketProductsDialog.createBundle(model)
        fragment.findNavController().navigate(R.id.actionAdditionalServiceToMarketProducts, bundle)
    }

    fun openTotalOrder(fragment: Fragment, model: MarketTotalOrderRequestModel) {
        val bundle = MarketTotalOrderDialog.createBundle(model)
        fragment.findNavController().navigate(R.id.actionAdditionalServiceToMarketTotalOrder, bundle)
    }
}
