/*
 * Shows one flat's invoices as a paged list driven by FlatInvoicesViewModel. The flat id comes
 * from the arguments built by createBundle, and inject() passes it to FlatInvoicesComponent, which
 * fills the router and the view model factory. subscribe() draws each state into the list,
 * progress view and error view, and turns one-off actions into a dialog or navigation.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ProgressItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.di.FlatInvoicesComponent
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.FlatInvoicesViewModel
import com.ralnevo.fenrevik.flat.router.FlatInvoicesRouter
import javax.inject.Inject

private const val FLAT_ID_ARGS = "FLAT_ID_ARGS"

class FlatInvoicesFragment : SimpleFragment() {
    override val layoutId: Int = R.layout.flat_invoices_fragment

    @Inject
    lateinit var router: FlatInvoicesRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FlatInvoicesViewModel>

    /**
     * Lazy, so the factory is read only on first use; that access must come after inject(), or the
     * lateinit field throws.
     */
    internal val viewModel: FlatInvoicesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(FlatInvoicesViewModel::class.java)
    }

    private val adapter = ViewTypesListAdapter()

    override val screenName: String get() = getString(R.string.flat_invoices_title)

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { activity?.onBackPressed() }
        // The same RecyclerView is looked up by id twice: once to attach the adapter, once to turn
        // off change animations.
        requireView().findViewById<RecyclerView>(R.id.flatInvoicesRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.flatInvoicesRecyclerView).disableChangeAnimations()
    }

    override fun inject(appProvider: AppProvider) {
        // requireArguments() throws if no bundle was set; a bundle without FLAT_ID_ARGS falls back
        // to an empty id instead of failing.
        val flatId = requireArguments().getString(FLAT_ID_ARGS) ?: ""
        FlatInvoicesComponent.init(appProvider, flatId)
            .inject(this)
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(viewLifecycleOwner) { state ->
            adapter.submitList(state.items)
            requireView().findViewById<View>(R.id.progressView).isVisible =
                state.isLoading
            // Retry clicks on the error view go straight to the view model.
            requireView().findViewById<ErrorMessageView>(R.id.errorView).showOrHideError(
                state.errorText,
                repeatClickAction = viewModel::onRetryClicked
            )
            // Pagination is enabled only while the list shows no error or progress item
            state.items.any { it is ErrorItem || it is ProgressItem }.not()
                .let { isPaginationEnabled ->
                    if (isPaginationEnabled) {
                        // Reached only when no error or progress item is listed; the action is
                        // registered again on every such state.
                        adapter.setOnPaginationAction { viewModel.loadMore() }
                    }
                }
        }
        // One action can carry several optional events, and each non-null one is handled in this
        // order: dialog, payment, success screen.
        viewModel.action.subscribe(viewLifecycleOwner) {
            it.showErrorDialog?.let { text ->
                showDeleteErrorDialog(text.data)
            }
            it.openPayment?.let { payment ->
                setResultListener(payment.requestKey)
                router.openPayment(
                    this, payment
                )

            }
            it.openSuccessScreen?.let {
                router.openSuccessScreen(this)
            }
        }

    }

    private fun showDeleteErrorDialog(text: String) {
        // The dialog is kept in messageDialog; its OK button has no listener and only closes it.
        messageDialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(text)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun setResultListener(requestKey: String) {
        // The view model receives the bundle first and the result key second.
        setFragmentResultListener(requestKey) { resultKey, bundle ->
            viewModel.onResult(bundle, resultKey)
        }
    }

    companion object {
        /**
         * Builds the arguments that inject() reads back under the same FLAT_ID_ARGS key.
         */
        fun createBundle(flatId: String) = bundleOf(FLAT_ID_ARGS to flatId)
    }
}
