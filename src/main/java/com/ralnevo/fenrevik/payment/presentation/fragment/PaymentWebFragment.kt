/*
 * Shows a payment page in a WebView: the start URL comes from the arguments made by createBundle,
 * and each page start is passed to PaymentWebViewModel.handleUrl. The view model's state drives
 * the progress view and an error view with retry. When the view model emits a closing action, the
 * fragment pops the back stack and publishes the PaymentResult as a fragment result. viewModel is
 * created lazily from the injected factory, so inject must run before its first use.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.di.PaymentWebComponent
import com.ralnevo.fenrevik.payment.presentation.model.PaymentResult
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentWebViewModel
import javax.inject.Inject

/**
 * The keys are file-private, so callers build the arguments through createBundle.
 */
private const val INIT_URL_EXTRA = "INIT_URL_EXTRA"
private const val PAYMENT_REQUEST_KEY = "PAYMENT_REQUEST_KEY"
private const val PAYMENT_RESULT_EXTRA = "PAYMENT_RESULT_EXTRA"

class PaymentWebFragment : SimpleFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentWebViewModel>

    /**
     * viewModelFactory is lateinit, so reading this before inject throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(PaymentWebViewModel::class.java)
    }

    override val layoutId: Int = R.layout.payment_web_fragment

    override fun inject(appProvider: AppProvider) {
        PaymentWebComponent.init(appProvider).inject(this)
    }

    override val screenName: String = "Оплата"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.paymentWebToolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Opening the fragment without a bundle from createBundle throws IllegalArgumentException
        // here.
        val url = requireNotNull(arguments?.getString(INIT_URL_EXTRA))
        initWebView(url)
    }

    private fun initWebView(initUrl: String) {
        // The client is set before loadUrl, so the initial page start also reaches handleUrl.
        requireView().findViewById<WebView>(R.id.paymentWebView).webViewClient =
            object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    viewModel.handleUrl(url = url)
                }
            }

        requireView().findViewById<WebView>(R.id.paymentWebView).settings.javaScriptEnabled = true

        requireView().findViewById<WebView>(R.id.paymentWebView).loadUrl(initUrl)
    }

    override fun subscribe() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.progressView).visibility =
                if (it.isLoading) View.VISIBLE else View.GONE

            // Retry is passed on to the view model.
            requireView().findViewById<ErrorMessageView>(R.id.errorView).showOrHideError(
                errorText = it.errorText,
                repeatClickAction = { viewModel.onRetryClicked() }
            )
        }

        viewModel.action.subscribeWith(viewLifecycleOwner) {
            // Only actions with a non-null closeWithResult close the screen.
            it.closeWithResult?.let { result ->
                closeWithResult(result.data)
            }
        }
    }

    private fun closeWithResult(data: PaymentResult) {
        // The result goes to a listener registered for PAYMENT_REQUEST_KEY with the Fragment
        // Result API.
        findNavController().popBackStack()
        setFragmentResult(
            PAYMENT_REQUEST_KEY, bundleOf(
                PAYMENT_RESULT_EXTRA to data
            )
        )
    }

    companion object {
        /**
         * Puts the start URL under INIT_URL_EXTRA, the key that onViewCreated reads.
         */
        fun createBundle(initUrl: String): Bundle {
            return bundleOf(
                INIT_URL_EXTRA to initUrl
            )
        }
    }
}
