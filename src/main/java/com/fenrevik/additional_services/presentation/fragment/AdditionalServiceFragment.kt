/*
 * Shows the detail screen for one additional service. The ids packed by createBundle are passed to
 * AdditionalServiceComponent in inject, which fills in the router and the view model factory. Each
 * state from AdditionalServiceViewModel redraws the list, the loader, the error view and the app
 * bar. Each action becomes a router navigation. Before it opens a screen that returns data, the
 * fragment registers a fragment-result listener for that screen's request key, so the reply
 * reaches the view model through onResult.
 */
package com.fenrevik.additional_services.presentation.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.coreui.utils.load
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.di.AdditionalServiceComponent
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServiceViewModel
import com.fenrevik.additional_services.router.AdditionalServiceRouter
import kotlinx.android.synthetic.main.additional_service_fragment.*
import javax.inject.Inject

class AdditionalServiceFragment : SimpleFragment() {

    companion object {
        /**
         * A null category is stored as null and stays nullable when inject reads it back. A
         * missing flat or service id is read back as an empty string.
         */
        fun createBundle(flatId: String, serviceId: String, category: String? = null): Bundle {
            return Bundle().apply {
                putString(FLAT_ID_ARGS, flatId)
                putString(SERVICE_ID_ARGS, serviceId)
                putString(FLAT_CATEGORY_ARGS, category)
            }
        }
    }

    @Inject
    lateinit var router: AdditionalServiceRouter

    /**
     * Set once the app bar is wired for the current view. onDestroyView clears it so that a
     * recreated view is wired again.
     */
    private var scrollListener: AppBarScrollListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdditionalServiceViewModel>

    /**
     * Created on first access, which happens in subscribe, so viewModelFactory must already be
     * injected.
     */
    private val viewModel: AdditionalServiceViewModel
            by lazy { ViewModelProviders.of(this, viewModelFactory).get(AdditionalServiceViewModel::class.java) }

    private val adapter = ViewTypesListAdapter()

    override val layoutId = R.layout.additional_service_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // router is an injected lateinit, so inject must have run before this line, or the access
        // throws.
        router.bind(fragment = this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        additionalServiceRecyclerView.adapter = adapter
        additionalServiceRecyclerView.disableChangeAnimations()
        super.setupViews(savedInstanceState)
    }

    override fun inject(appProvider: AppProvider) {
        // requireArguments throws if the fragment was created without a bundle, so build its
        // arguments with createBundle.
        val flatId = requireArguments().getString(FLAT_ID_ARGS).orEmpty()
        val serviceId = requireArguments().getString(SERVICE_ID_ARGS).orEmpty()
        val flatCategory = requireArguments().getString(FLAT_CATEGORY_ARGS)
        AdditionalServiceComponent.init(appProvider, flatId, serviceId, flatCategory).inject(this)
    }

    override fun subscribe() {
        // Every state redraws the list, the loader and the error view, whose retry calls back into
        // the view model. A non-null title leads to initAppBar, which acts only once per view.
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            adapter.submitList(it.items)
            progressView.isVisible = it.isLoading
            errorView.showOrHideError(it.errorText) {
                viewModel.onRetryClicked()
            }
            it.title?.let { title ->
                initAppBar(title, it.imageUrl)
            }
        }
        // One action can carry several targets, and each non-null one is handled in the order
        // below. For screens that send a result back, the listener is registered before
        // navigating. The image picker, the alert and the success screen register none.
        viewModel.action.subscribeWith(viewLifecycleOwner) {
            it.openSelector?.let { selector ->
                setResultListener(selector.requestKey)
                router.openSelector(thisFragment, selector)
            }
            it.openTable?.let { table ->
                setResultListener(table.requestKey)
                router.openTable(thisFragment, table)
            }
            it.openMarketProductsScreen?.let { marketProductsScreen ->
                setResultListener(MARKET_PRODUCTS_REQUEST_KEY)
                router.openMarketProducts(thisFragment, marketProductsScreen.model)
            }
            it.openOrderScreen?.let { orderScreen ->
                setResultListener(MARKET_TOTAL_ORDER_REQUEST_KEY)
                router.openTotalOrder(thisFragment, orderScreen.requestModel)
            }
            it.openImagePicker?.let { imagePicker ->
                router.openImagePicker(thisFragment, imagePicker)
            }
            it.openAlertDialog?.let { alert ->
                AlertUtils.showSimpleAlert(
                    requireContext(),
                    alert.data
                )
            }
            it.openPayment?.let { openPayment ->
                setResultListener(PAYMENT_REQUEST_KEY)
                router.openPayment(thisFragment, openPayment)
            }
            it.openSuccessScreen?.let {
                router.openSuccessScreen(thisFragment)
            }
        }
    }

    private fun setResultListener(requestKey: String) {
        // Registering again with the same key replaces the earlier listener, so repeated openings
        // do not pile up callbacks. The key is passed on so the view model can tell which screen
        // answered.
        setFragmentResultListener(requestKey) { key, bundle ->
            viewModel.onResult(bundle, key)
        }
    }


    private fun initAppBar(title: String, imageUrl: String?) {
        // A title can arrive with many states, but the offset listener and the image load must
        // happen only once per view.
        if (scrollListener != null) return
        // First action runs when the app bar is expanded, second when it is collapsed
        val listener = AppBarScrollListener(
            appBarLayout,
            {
                toolbar.title = EXPANDED_TOOLBAR_TITLE
                toolbar.setNavigationIcon(R.drawable.ic_back)
            },
            {
                toolbar.title = title
                toolbar.setNavigationIcon(R.drawable.ic_back_black)
            }
        )
        scrollListener = listener
        appBarLayout.addOnOffsetChangedListener(listener)
        additionalServiceImageView.load(imageUrl)
    }

    override fun onDestroyView() {
        // Detaches the listener from this view's app bar. Clearing the field lets initAppBar run
        // again when the view is recreated.
        appBarLayout.removeOnOffsetChangedListener(scrollListener)
        scrollListener = null
        super.onDestroyView()
    }

    override val screenName = "Детальная страница услуги"
}

private const val FLAT_ID_ARGS = "FLAT_ID_ARGS"

private const val SERVICE_ID_ARGS = "SERVICE_ID_ARGS"

private const val FLAT_CATEGORY_ARGS = "FLAT_CATEGORY_ARGS"

private const val PAYMENT_REQUEST_KEY = "PAYMENT_REQUEST_KEY"

private const val MARKET_PRODUCTS_REQUEST_KEY = "MARKET_PRODUCTS_REQUEST_KEY"

private const val MARKET_TOTAL_ORDER_REQUEST_KEY = "MARKET_TOTAL_ORDER_REQUEST_KEY"

private const val EXPANDED_TOOLBAR_TITLE = ""
