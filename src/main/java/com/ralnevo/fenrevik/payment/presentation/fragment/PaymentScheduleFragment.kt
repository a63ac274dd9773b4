/*
 * Shows the payment schedule for one deal: two info lists, a payments table revealed page by page,
 * and a general-info section that collapses. The expanded state is read from Settings in inject
 * and saved back on each toggle, so it survives between visits. setupViews wires the clicks and
 * adapters. subscribe passes the deal id and share flag to the view model, then renders its state
 * (progress, error with retry, data) and its one-off actions (a table refresh or opening payment
 * type).
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.animators.collapse
import com.ralnevo.fenrevik.coreui.presentation.animators.expand
import com.ralnevo.fenrevik.coreui.presentation.animators.rotateToBottom
import com.ralnevo.fenrevik.coreui.presentation.animators.rotateToTop
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.di.PaymentComponent
import com.ralnevo.fenrevik.payment.presentation.adapter.PaymentsTableAdapter
import com.ralnevo.fenrevik.payment.presentation.model.PaymentScheduleScreenObject
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentScheduleViewModel
import com.ralnevo.fenrevik.payment.router.PaymentRouter
import com.fenrevik.support_chat.utils.extensions.setVisible
import kotlinx.android.synthetic.main.fragment_payment_schedule.*
import javax.inject.Inject

/**
 * Argument keys written by createBundle and read back in subscribe.
 */
private const val DEAL_ID_EXTRA = "DEAL_ID_EXTRA"
private const val IS_SHARE_EXTRA = "IS_SHARE_EXTRA"

class PaymentScheduleFragment : SimpleFragment() {

    @Inject
    lateinit var router: PaymentRouter

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentScheduleViewModel>

    /**
     * Lazy, so viewModelFactory must already be injected when the view model is first touched.
     */
    private val viewModel: PaymentScheduleViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaymentScheduleViewModel::class.java)
    }

    private val generalInfoAdapter = ViewTypesAdapter()
    private val paymentInfoAdapter = ViewTypesAdapter()
    /**
     * Lazy because context!! throws if the fragment is not attached; the first access comes in
     * setupViews.
     */
    private val paymentsTableAdapter by lazy {
        PaymentsTableAdapter(context!!)
    }

    /**
     * Local copy of settings.isPaymentsGeneralInfoExpanded, loaded in inject and written back on
     * every toggle.
     */
    private var isExpanded = false

    override val layoutId = R.layout.fragment_payment_schedule
    override val screenName = "График платежей"

    override fun inject(appProvider: AppProvider) {
        PaymentComponent.init(appProvider).inject(this)
        // Reads settings, so it must follow the injection on the line above.
        isExpanded = settings.isPaymentsGeneralInfoExpanded
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        paymentScheduleGeneralInfoButton.setOnClickListener {
            isExpanded = !isExpanded
            settings.isPaymentsGeneralInfoExpanded = isExpanded
            if (isExpanded) expandGeneralInfo() else collapseGeneralInfo()
        }
        // Posted to the view's queue so the saved state is applied once the list is ready, without
        // animation.
        paymentScheduleGeneralInfoListView.post {
            if (isExpanded) expandGeneralInfoWithoutAnimation() else collapseGeneralInfoWithoutAnimation()
        }
        paymentSchedulePaginationButton.setOnClickListener {
            viewModel.showMorePayments()
        }
        paymentScheduleGeneralInfoListView.isNestedScrollingEnabled = false
        paymentScheduleGeneralInfoListView.adapter = generalInfoAdapter
        paymentSchedulePaymentInfoListView.isNestedScrollingEnabled = false
        paymentSchedulePaymentInfoListView.adapter = paymentInfoAdapter
        paymentScheduleTableView.adapter = paymentsTableAdapter
        paymentScheduleTableView.setIgnoreSelectionColors(true)
    }

    override fun subscribe() {
        // Missing arguments fall back to deal id 0 and share false.
        viewModel.setDealInfo(
            arguments?.getLong(DEAL_ID_EXTRA) ?: 0L,
            arguments?.getBoolean(IS_SHARE_EXTRA) ?: false
        )
        viewModel.state.subscribe(this) { state ->
            progressView.isVisible = state.isProgressState
            // The error view's retry reloads through loadData.
            errorView.showOrHideError(state.errorText) {
                viewModel.loadData()
            }
            state.data?.let { data ->
                populate(data)
            }
        }
        // updateTable redraws only the table, for example after showMorePayments; makePayment
        // navigates with the deal id.
        viewModel.action.subscribe(this) { action ->
            action.updateTable?.let { data ->
                populateTable(data.data)
            }
            action.makePayment?.let { dealId ->
                router.openPaymentType(thisFragment, dealId.data)
            }
        }
    }

    private fun populate(model: PaymentScheduleScreenObject) {
        paymentScheduleLogoView.load(model.logoUrl)
        paymentScheduleAddressView.text = model.address
        // The string's placeholders take allPaidAmount and then lastPaymentDate, in that order.
        paymentScheduleAllPaidAmountView.text = getString(R.string.payment_schedule_payments_all_paid_header).format(
            model.allPaidAmount,
            model.lastPaymentDate
        )
        generalInfoAdapter.update(model.generalInfoList)
        paymentInfoAdapter.update(model.paymentInfoList)
        // Set before populateTable so that setAllItems runs with the current corner model.
        paymentsTableAdapter.cornerModel = model.cornerModel
        paymentScheduleGeneralInfoButton.setVisible(model.isVisibleGeneralSwitchButton)
        populateTable(model)
    }

    /**
     * Keeps all column headers but trims rows and cells to visiblePaymentCount. With 12 rows and a
     * count of 5, five rows show and the pagination button stays; with a count of 12 the button
     * hides.
     */
    private fun populateTable(model: PaymentScheduleScreenObject) {
        paymentsTableAdapter.setAllItems(
            model.paymentsColumnHeaderList,
            model.paymentsRowHeaderList.take(model.visiblePaymentCount),
            model.paymentsCellItemList.take(model.visiblePaymentCount)
        )
        paymentSchedulePaginationButton.isVisible = model.visiblePaymentCount < model.paymentsRowHeaderList.size
    }

    private fun collapseGeneralInfo() {
        paymentScheduleArrowView.rotateToBottom()
        paymentScheduleGeneralInfoListView.collapse()
    }

    private fun collapseGeneralInfoWithoutAnimation() {
        // Collapsed means arrow rotation 0 and height 0; expanded means -180 and WRAP_CONTENT, the
        // end states of the animated versions.
        paymentScheduleArrowView?.rotation = 0f
        paymentScheduleGeneralInfoListView?.layoutParams?.height = 0
    }

    private fun expandGeneralInfo() {
        paymentScheduleArrowView.rotateToTop()
        paymentScheduleGeneralInfoListView.expand()
    }

    private fun expandGeneralInfoWithoutAnimation() {
        paymentScheduleArrowView?.rotation = -180f
        paymentScheduleGeneralInfoListView?.layoutParams?.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
    }

    companion object {

        /**
         * Builds the arguments this fragment reads in subscribe, under the same keys.
         */
        fun createBundle(dealId: Long, isShare: Boolean) = bundleOf(
            DEAL_ID_EXTRA to dealId,
            IS_SHARE_EXTRA to isShare
        )
    }
}
