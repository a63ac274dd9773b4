/*
 * Shows a bottom sheet that lists order items and passes a result back to whoever opened it. A
 * caller builds the arguments with createBundle. inject reads the request model back from them,
 * builds the DI component from its values and current values, and fills in the view-model factory.
 * State updates from the view model refresh the list adapter. Actions can publish a result under a
 * fixed request key and then dismiss the dialog.
 */
package com.fenrevik.additional_services.presentation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.di.MarketTotalOrderComponent
import com.fenrevik.additional_services.presentation.model.MarketTotalOrderRequestModel
import com.fenrevik.additional_services.presentation.model.MarketTotalOrderResultModel
import com.fenrevik.additional_services.presentation.viewmodel.MarketTotalOrderViewModel
import kotlinx.android.synthetic.main.market_total_order_dialog.*
import javax.inject.Inject

private const val MARKET_TOTAL_ORDER_REQUEST_KEY = "MARKET_TOTAL_ORDER_REQUEST_KEY"
private const val MARKET_TOTAL_ORDER_RESULT = "MARKET_TOTAL_ORDER_RESULT"
private const val REQUEST_MODEL_ARGS = "REQUEST_MODEL_ARGS"

class MarketTotalOrderDialog : SimpleBottomSheetDialogFragment() {

    companion object {
        /**
         * Stores the request model under REQUEST_MODEL_ARGS. inject reads it back with
         * getSerializable and a cast, so it has to go into the bundle as a Serializable.
         */
        fun createBundle(requestModel: MarketTotalOrderRequestModel): Bundle {
            return bundleOf(
                REQUEST_MODEL_ARGS to requestModel
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MarketTotalOrderViewModel>

    /**
     * Built on first use, which must come after inject has set viewModelFactory, because reading
     * the lateinit factory before that throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[MarketTotalOrderViewModel::class.java]
    }

    private val adapter = ViewTypesListAdapter()

    override val layoutId: Int = R.layout.market_total_order_dialog

    override fun inject(appProvider: AppProvider) {
        // requireArguments throws when the dialog was opened without arguments, and the cast fails
        // if REQUEST_MODEL_ARGS holds another type.
        val requestModel = requireArguments().getSerializable(REQUEST_MODEL_ARGS) as MarketTotalOrderRequestModel
        MarketTotalOrderComponent.init(appProvider,requestModel.values, requestModel.currentValues).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        productsRecyclerView.disableChangeAnimations()
        productsRecyclerView.adapter = adapter

        tableClearButton.setOnClickListener { viewModel.onDeleteAllClicked() }
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            adapter.submitList(it.items)
        }
        // The result is handled before the close, so an action that carries both delivers its data
        // before dismiss runs.
        viewModel.action.subscribeWith(viewLifecycleOwner) {
            it.setResult?.also {
                this@MarketTotalOrderDialog.setResult(it.data)
            }

            it.close?.also {
                dismiss()
            }
        }
    }

    private fun setResult(resultModel: MarketTotalOrderResultModel) {
        val bundle = bundleOf(MARKET_TOTAL_ORDER_RESULT to resultModel)
        // The request key is the constant MARKET_TOTAL_ORDER_REQUEST_KEY, so a listener has to
        // register under that same string and read the model from MARKET_TOTAL_ORDER_RESULT.
        setFragmentResult(MARKET_TOTAL_ORDER_REQUEST_KEY, bundle)
    }
}
