/*
 * Hosts the web payment page. Arguments made by createBundle are read in inject to build the
 * component; the view model's state then sets the toolbar title and loads the initial URL in a
 * WebView with JavaScript enabled. The URL of each page that starts loading goes to the view
 * model. When the view model emits closeWithResult, the fragment pops itself and posts that string
 * as a fragment result. inject must run before anything reads viewModel, because the lazy property
 * needs the injected factory.
 */
package com.fenrevik.simple_web_payment.presentation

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
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.fenrevik.simple_web_payment.R
import com.fenrevik.simple_web_payment.di.SimpleWebPaymentComponent
import kotlinx.android.synthetic.main.simple_web_payment_fragment.*
import javax.inject.Inject

class SimpleWebPaymentFragment : SimpleFragment() {

    companion object {

        /**
         * Uses the same keys that inject reads back; all four values are non-null here, which
         * inject depends on.
         */
        fun createBundle(
            initUrl: String,
            successUrl: String,
            failUrl: String,
            title: String
        ): Bundle {
            return bundleOf(
                INIT_URL_EXTRA to initUrl,
                SUCCESS_URL_EXTRA to successUrl,
                FAIL_URL_EXTRA to failUrl,
                TITLE_URL_EXTRA to title
            )
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SimpleWebPaymentViewModel>
    /**
     * Lazy, so the factory is read on first use; touching viewModel before inject throws because
     * viewModelFactory is lateinit.
     */
    private val viewModel: SimpleWebPaymentViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SimpleWebPaymentViewModel::class.java)
    }

    override val layoutId: Int = R.layout.simple_web_payment_fragment
    /**
     * Falls back to a fixed label when no title argument is present.
     */
    override val screenName: String
        get() = requireArguments().getString(TITLE_URL_EXTRA) ?: "Оплата"

    override fun inject(appProvider: AppProvider) {
        // The !! throws if any key is missing, so arguments must come from createBundle.
        val initUrl = requireArguments().getString(INIT_URL_EXTRA)!!
        val successUrl = requireArguments().getString(SUCCESS_URL_EXTRA)!!
        val failUrl = requireArguments().getString(FAIL_URL_EXTRA)!!
        val title = requireArguments().getString(TITLE_URL_EXTRA)!!
        SimpleWebPaymentComponent.init(appProvider, initUrl, successUrl, failUrl, title)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no activity, the tap does nothing.
        requireView().findViewById<Toolbar>(R.id.paymentWebToolbar)
            .setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun subscribe() {
        // Every state emission sets the title and calls initWebView again, which replaces the
        // client and reloads initUrl.
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            paymentWebToolbar.title = it.title
            initWebView(it.initUrl)
        }
        viewModel.action.subscribeWith(viewLifecycleOwner) {
            // An action with a null closeWithResult is ignored.
            it.closeWithResult?.let { result -> closeWithResult(result.data) }
        }
    }

    private fun initWebView(initUrl: String) {
        // onPageStarted also fires for redirects, so the view model sees every URL the page moves
        // through.
        paymentWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewModel.handleUrl(url)
            }
        }
        // JavaScript is turned on before loadUrl, so the first page already runs with it.
        paymentWebView.settings.javaScriptEnabled = true
        paymentWebView.loadUrl(initUrl)
    }

    private fun closeWithResult(resultKey: String) {
        // The result is posted under PAYMENT_REQUEST_KEY, and a listener registered for that key
        // receives the string under PAYMENT_RESULT_KEY.
        findNavController().popBackStack()
        setFragmentResult(PAYMENT_REQUEST_KEY, bundleOf(PAYMENT_RESULT_KEY to resultKey))
    }
}

/**
 * These keys are private to this file, so only createBundle and inject can write or read the
 * arguments.
 */
private const val INIT_URL_EXTRA = "INIT_URL_EXTRA"
private const val SUCCESS_URL_EXTRA = "SUCCESS_URL_EXTRA"
private const val FAIL_URL_EXTRA = "FAIL_URL_EXTRA"
private const val TITLE_URL_EXTRA = "TITLE_URL_EXTRA"
private const val PAYMENT_RESULT_KEY = "PAYMENT_RESULT_KEY"
private const val PAYMENT_REQUEST_KEY = "PAYMENT_REQUEST_KEY"
