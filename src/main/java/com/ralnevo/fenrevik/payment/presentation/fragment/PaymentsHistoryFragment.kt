/*
 * Shows a flat's payment history as titled tabs, and handles receipt downloads and navigation to
 * the pay screen. The fragment builds its dependencies from the flat id and add-value flag in its
 * arguments. It then observes two streams from the view model: screen state (progress, error with
 * retry, pages) and one-off actions (download a receipt, open the pay screen). A receipt download
 * runs through a dialog that reports back through DownloadFileCallback. The fragment registers
 * itself for that callback on the event bus only between onStart and onStop.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypePagerWithTitleAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.ralnevo.fenrevik.coreui.utils.openDocument
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.di.PaymentComponent
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentsHistoryViewModel
import com.ralnevo.fenrevik.payment.presentation.model.PaymentsHistoryScreenObject
import com.ralnevo.fenrevik.payment.router.PaymentRouter
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import com.fenrevik.support_chat.presentation.fragment.DownloadFileDialog
import com.fenrevik.support_chat.presentation.helper.DownloadFileCallback
import com.fenrevik.support_chat.utils.EventBus
import kotlinx.android.synthetic.main.fragment_payments_history.*
import javax.inject.Inject

private const val FLAT_ID_KEY = "FLAT_ID_KEY"

private const val CAN_ADD_VALUE_KEY = "CAN_ADD_VALUE_KEY"

class PaymentsHistoryFragment : SimpleFragment(), DownloadFileCallback {

    companion object {
        /**
         * Builds the arguments that inject reads back; without arguments, inject falls back to
         * flat id 0 and false.
         */
        fun createBundle(flatId: Long, canAddValue: Boolean): Bundle = bundleOf(
            FLAT_ID_KEY to flatId,
            CAN_ADD_VALUE_KEY to canAddValue
        )
    }

    override val layoutId = R.layout.fragment_payments_history

    override val screenName: String get() = getString(R.string.payments_history_title)

    @Inject
    lateinit var router: PaymentRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentsHistoryViewModel>

    @Inject
    lateinit var settings: Settings

    /**
     * Lazy, so viewModelFactory is read on first use; that use must come after inject has set the
     * lateinit factory, or it throws.
     */
    private val viewModel: PaymentsHistoryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PaymentsHistoryViewModel::class.java]
    }

    override fun inject(appProvider: AppProvider) {
        // Both argument values go into PaymentComponent.init before this fragment is injected, so
        // they must be in the bundle before injection runs.
        PaymentComponent.init(appProvider, arguments?.getLong(FLAT_ID_KEY) ?: 0L,
            arguments?.getBoolean(CAN_ADD_VALUE_KEY) ?: false
        ).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The double-bang throws if the fragment is detached when the click arrives.
        toolbar.setNavigationOnClickListener { router.moveToBack(activity!!) }
        // The tabs take their titles from the pager's adapter, which is only set later in
        // populate.
        paymentsHistoryTabsLayout.setupWithViewPager(paymentsHistoryViewPager)
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) {
            progressView.isVisible = it.isProgressState
            // Retry from the error view calls loadData again.
            errorView.showOrHideError(it.errorText) { viewModel.loadData() }
            // Pages are rebuilt only when the state carries data; progress-only or error-only
            // states leave the current pages in place.
            it.data?.let(::populate)
        }
        viewModel.action.subscribe(this) { action ->
            action.downloadReceipt?.let { showFileLoaderDialog(it.data) }
            action.openPayForFlatScreen?.let { item ->
                router.openPayForFlatScreen(thisFragment, item.data)
            }
        }
    }

    private fun populate(model: PaymentsHistoryScreenObject) {
        // Each data state installs a new adapter, which replaces every page. For example, with 3
        // pages the next line selects index 2.
        paymentsHistoryViewPager.adapter = ViewTypePagerWithTitleAdapter(model.pages)
        // Select the last page
        paymentsHistoryViewPager.currentItem = model.pages.size - 1
    }

    private fun showFileLoaderDialog(url: String) {
        DownloadFileDialog.showDialog(
            childFragmentManager,
            DownloadFile(url, "fenrevik_temp", ".pdf"),
            settings.token
        )
    }

    override fun onFailed() {
        AlertUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.document_downloading_error),
            getString(R.string.ok)
        )
    }

    /**
     * The path reported by the download dialog is opened through openDocument.
     */
    override fun onDownloaded(filePath: String) {
        openDocument(filePath)
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only while started, so download callbacks dispatched through
        // the bus reach it only in that window.
        EventBus.getInstance().register(DownloadFileCallback::class.java, this)
    }

    override fun onStop() {
        // Unregistering happens before super.onStop, which mirrors the order used in onStart.
        EventBus.getInstance().unregister(DownloadFileCallback::class.java, this)
        super.onStop()
    }

}
