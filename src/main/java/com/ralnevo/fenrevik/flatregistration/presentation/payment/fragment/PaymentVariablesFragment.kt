/*
 * Shows the payment options screen: a list of card buttons filled from the view model's state,
 * with progress and error views driven by the same state. Actions from the view model open the
 * payment info screen through the router. The injected factory must be set by inject() before
 * viewModel is first read. The adapter is attached to the list in setupViews and refilled on each
 * state that carries data.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.flatregistration.R
import com.ralnevo.fenrevik.flatregistration.di.FlatRegistrationComponent
import com.ralnevo.fenrevik.flatregistration.presentation.payment.model.PaymentVariablesScreenObject
import com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel.PaymentVariablesViewModel
import com.ralnevo.fenrevik.flatregistration.router.FlatRegistrationRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payment_variables.*

class PaymentVariablesFragment : SimpleFragment() {

    override val screenName: String
        get() = getString(R.string.payment_variables_title)

    override val layoutId: Int = R.layout.fragment_payment_variables

    override fun inject(appProvider: AppProvider) {
        FlatRegistrationComponent.init(appProvider).inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentVariablesViewModel>

    @Inject
    lateinit var router: FlatRegistrationRouter

    // Lazy, so the view model is created on first access. If that happens before inject() has set
    // viewModelFactory, the lateinit read throws.
    internal val viewModel: PaymentVariablesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaymentVariablesViewModel::class.java)
    }

    // One adapter lives as long as the fragment. It is attached once in setupViews, and populate
    // replaces its items.
    private val adapter = ViewTypesAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            // The !! throws if the fragment is not attached to an activity when the back arrow is
            // tapped.
            router.moveToBack(activity!!)
        }
        paymentVariablesListView.run {
            isNestedScrollingEnabled = false
            adapter = this@PaymentVariablesFragment.adapter
        }
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) {
            // Every state emission sets both progress and error visibility. Tapping retry on the
            // error view calls loadData again.
            progressView.visibility = if (it.isProgressState) View.VISIBLE else View.GONE
            errorView.showOrHideError(it.errorText) {
                viewModel.loadData()
            }
            // A state with null data leaves the items already shown in the list.
            it.data?.let { payload ->
                populate(payload)
            }
        }
        // Only actions with a non-null openInfoScreen navigate. The router receives this fragment
        // and the action's data.
        viewModel.action.subscribe(this) { action ->
            action.openInfoScreen?.let { router.openPaymentInfoScreen(this, it.data) }
        }
    }


    private fun populate(model: PaymentVariablesScreenObject) {
        adapter.update(model.buttons)
    }

}
