/*
 * Shows one flat's bill and lets the user pay it through PayForFlatViewModel. The flat id arrives
 * in the arguments, and inject reads it to build the payment component that supplies the router,
 * settings and view-model factory. setupViews wires the lists, inputs and buttons to the view
 * model. subscribe renders each state and runs one-off actions: history, the pay sheet, the
 * receipt link, or an error dialog. The pay sheet sends its outcome back to the view model.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.ralnevo.fenrevik.basedeals.flat.response.PaymentInfoResponse
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.ralnevo.fenrevik.coreui.utils.openUrl
import com.ralnevo.fenrevik.coreui.utils.setTextIfChanged
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.di.PaymentComponent
import com.ralnevo.fenrevik.payment.presentation.model.PayForFlatScreenObject
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PayForFlatViewModel
import com.ralnevo.fenrevik.payment.router.PaymentRouter
import javax.inject.Inject

/**
 * createBundle and inject both use this key, so the flat id written by one is read by the other.
 */
private const val FLAT_ID_KEY = "FLAT_ID_KEY"

/**
 * Utility bill of one flat: the sum due with its accruals, the receipt and the details by group.
 * Pays the entered sum and reports the outcome of the pay sheet back to the view model.
 */
class PayForFlatFragment : SimpleFragment() {

    companion object {
        /**
         * Build the arguments this fragment expects: the flat id.
         */
        fun createBundle(flatId: Long): Bundle = bundleOf(FLAT_ID_KEY to flatId)
    }

    override val layoutId = R.layout.fragment_pay_for_flat

    override val screenName: String
        get() = getString(R.string.pay_for_flat_title)

    @Inject
    lateinit var router: PaymentRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PayForFlatViewModel>

    @Inject
    lateinit var settings: Settings

    /**
     * Built on first access, which must come after inject has set viewModelFactory, or the
     * lateinit read throws.
     */
    private val viewModel: PayForFlatViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PayForFlatViewModel::class.java]
    }

    /**
     * All three adapters are filled from one screen model in populate.
     */
    private val generalsAdapter = ViewTypesAdapter()
    private val receiptAdapter = ViewTypesAdapter()
    private val detailsAdapter = ViewTypesAdapter()

    override fun inject(appProvider: AppProvider) {
        // Missing arguments fall back to flat id 0, so the component is still built.
        PaymentComponent.init(appProvider, arguments?.getLong(FLAT_ID_KEY) ?: 0L).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        with(requireView()) {
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                router.moveToBack(requireActivity())
            }
            findViewById<RecyclerView>(R.id.payForFlatGeneralListView).apply {
                // Each list is kept out of nested scrolling.
                isNestedScrollingEnabled = false
                adapter = generalsAdapter
            }
            findViewById<RecyclerView>(R.id.payForFlatReceiptListView).apply {
                isNestedScrollingEnabled = false
                adapter = receiptAdapter
            }
            findViewById<RecyclerView>(R.id.payForFlatDetailsListView).apply {
                isNestedScrollingEnabled = false
                adapter = detailsAdapter
            }
            val sumInput = findViewById<TextInputEditText>(R.id.payForFlatSumInput)
            // Only gaining focus is reported; losing focus sends nothing.
            sumInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.onAmountChangeStarted()
            }
            // The receipt e-mail is prefilled with the last one saved.
            val emailInput = findViewById<TextInputEditText>(R.id.payForFlatEmailInput)
            emailInput.setTextIfChanged(settings.payEmail)
            findViewById<MaterialButton>(R.id.payForFlatPayButton).setOnClickListener {
                // Both fields are read as raw strings at click time, and the view model checks and
                // parses them.
                viewModel.onPayClicked(sumInput.text.toString(), emailInput.text.toString())
            }
            findViewById<MaterialButton>(R.id.payForFlatHistoryButton).setOnClickListener {
                viewModel.onPaymentsHistoryClicked()
            }
        }
    }

    override fun subscribe() {
        // Each state sets the progress and error views; retrying from the error view calls
        // loadData again.
        viewModel.state.subscribe(this) {
            requireView().findViewById<android.view.View>(R.id.progressView).isVisible = it.isProgressState
            requireView().findViewById<ErrorMessageView>(R.id.errorView)
                .showOrHideError(it.errorText) { viewModel.loadData() }
            // A state without data, as after a pay request, leaves the shown bill in place.
            it.data?.let(::populate)
        }
        // Each action field is optional; those present are handled in this order: history, pay
        // sheet, receipt link, error dialog.
        viewModel.action.subscribe(this) { action ->
            action.openPaymentsHistoryScreen?.let { router.openPaymentsHistoryScreen(this, it.data) }
            action.openPayScreen?.let { showPaySheet(it.data) }
            action.downloadReceipt?.let { openUrl(it.data) }
            action.showErrorDialog?.let {
                AlertUtils.showSimpleAlert(requireContext(), it.data, getString(R.string.ok))
            }
        }
    }

    /**
     * Sets the date and sum fields, then refreshes all three lists.
     */
    private fun populate(model: PayForFlatScreenObject) {
        with(requireView()) {
            findViewById<TextView>(R.id.payForFlatDateView).text = model.dateForPayInfo
            findViewById<TextInputEditText>(R.id.payForFlatSumInput).setTextIfChanged(model.sumForPay)
        }
        generalsAdapter.update(model.generals)
        // The receipt list always holds exactly one item, the download button.
        receiptAdapter.update(listOf(model.receiptDownloadButtonObject))
        detailsAdapter.update(model.details)
    }

    /**
     * The pay sheet for the registered order, standing in for the acquiring SDK: like the other billing stand-ins it
     * answers unpaid, so paying reports an error and closing it reports a cancel.
     */
    private fun showPaySheet(info: PaymentInfoResponse) {
        // Kept in messageDialog once shown. The title shows the sum plus the commission, e.g. 1000
        // and 30 give 1030, which is passed to toRub.
        messageDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.pay_for_flat_fake_sheet_title, (info.payment.sum + info.payment.comission).toRub()))
            .setMessage(info.receiver.name)
            // A sheet closed by a button is forgotten, so that onStop's cancel reports nothing more.
            .setPositiveButton(R.string.pay_for_flat_pay) { _, _ ->
                messageDialog = null
                // The view model hears of the error before the user is told that the payment
                // failed.
                viewModel.onPaymentsError()
                AlertUtils.showSimpleAlert(requireContext(), getString(R.string.payment_failed_text), getString(R.string.ok))
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                messageDialog = null
                // Button clicks dismiss rather than cancel the dialog, so the cancel listener
                // below fires only for back or an outside tap, and each close reports a single
                // cancel.
                viewModel.onPaymentsCanceled()
            }
            .setOnCancelListener { viewModel.onPaymentsCanceled() }
            .create()
            .apply { show() }
    }
}
