/*
 * Shows a payment-variable info screen. It reads a URL from its arguments, builds the component
 * with it, and gets the router and a view model factory injected. It then watches the view model's
 * state to toggle progress, show errors with a retry, and fill in the title and content. It also
 * watches actions to open the request-help dialog through the router. The URL reaches injection
 * only when the arguments were made with createBundle.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.flatregistration.R
import com.ralnevo.fenrevik.flatregistration.di.FlatRegistrationComponent
import com.ralnevo.fenrevik.flatregistration.presentation.payment.model.PaymentVariableInfoScreenObject
import com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel.PaymentVariableInfoViewModel
import com.ralnevo.fenrevik.flatregistration.router.FlatRegistrationRouter

import javax.inject.Inject

/**
 * Argument key shared by createBundle and inject; both must use it for the URL to arrive.
 */
private const val URL_KEY = "URL_KEY"

internal class PaymentVariableInfoFragment : SimpleFragment() {

    @Inject
    lateinit var router: FlatRegistrationRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentVariableInfoViewModel>

    /**
     * Lazy so the factory is read only after inject has set it; touching viewModel earlier throws
     * because the lateinit field is still uninitialized.
     */
    private val viewModel: PaymentVariableInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaymentVariableInfoViewModel::class.java)
    }

    override val layoutId: Int = R.layout.fragment_payment_variable_info

    override fun inject(appProvider: AppProvider) {
        // A missing argument falls back to an empty URL rather than failing.
        val url = arguments?.getString(URL_KEY) ?: ""
        FlatRegistrationComponent.init(appProvider, url).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { router.moveToBack(requireActivity()) }
        requireView().findViewById<MaterialButton>(R.id.paymentVariableInfoButton).setOnClickListener {
            viewModel.onRequestHelpClicked()
        }
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) {
            requireView().findViewById<View>(R.id.progressView).isVisible = it.isProgressState
            val errorView = requireView().findViewById<ErrorMessageView>(R.id.errorView)
            // Retry from the error view calls loadData again.
            errorView.showOrHideError(it.errorText) { viewModel.loadData() }
            // Views are filled only when data is non-null, so progress and error states leave the
            // previous text in place.
            it.data?.let(::populate)
        }
        viewModel.action.subscribe(this) {
            // Any non-null value opens the dialog; its contents are not read.
            if (it.showRequestHelpDialog != null) {
                router.showRequestHelpDialog(this)
            }
        }
    }

    private fun populate(model: PaymentVariableInfoScreenObject) {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = model.title
        requireView().findViewById<TextView>(R.id.paymentVariableInfoContentView).text = model.content
    }

    override val screenName: String
        get() = "Способы оплаты"

    companion object {

        fun createBundle(url: String): Bundle = bundleOf(URL_KEY to url)
    }
}
