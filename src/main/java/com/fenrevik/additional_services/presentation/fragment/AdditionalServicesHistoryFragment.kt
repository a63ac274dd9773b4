/*
 * Shows a flat's additional-services history as a list. The flat id travels in the bundle from
 * createBundle and is read back in inject to build the DI component, whose factory then backs the
 * lazily created view model. Each state the view model emits updates the list adapter, progress
 * indicator, empty view and error view in one pass, and the error view's retry goes back to the
 * view model.
 */
package com.fenrevik.additional_services.presentation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.di.AdditionalServicesHistoryComponent
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesHistoryViewModel
import com.fenrevik.additional_services.router.AdditionalServicesRouter
import kotlinx.android.synthetic.main.additional_services_history_fragment.*
import javax.inject.Inject

/**
 * Bundle key that createBundle and inject must share for the flat id to arrive.
 */
private const val FLAT_ID_ARGS = "FLAT_ID_ARGS"

class AdditionalServicesHistoryFragment: SimpleFragment() {

    companion object {

        fun createBundle(flatId: String) = bundleOf(
            FLAT_ID_ARGS to flatId
        )
    }

    @Inject
    lateinit var router: AdditionalServicesRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdditionalServicesHistoryViewModel>

    /**
     * Lazy because viewModelFactory is lateinit: reading this before inject has run throws
     * UninitializedPropertyAccessException.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AdditionalServicesHistoryViewModel::class.java)
    }

    /**
     * Created with the fragment rather than its view, so setupViews reattaches the same adapter to
     * each new view.
     */
    private val adapter = ViewTypesListAdapter()

    override val screenName: String
        get() = getString(R.string.additional_services_history_title)

    override val layoutId: Int = R.layout.additional_services_history_fragment

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        additionalServicesRecyclerView.adapter = adapter
        additionalServicesRecyclerView.disableChangeAnimations()
    }

    override fun inject(appProvider: AppProvider) {
        // A missing flat id becomes an empty string instead of null; requireArguments still throws
        // when the fragment has no arguments bundle at all.
        AdditionalServicesHistoryComponent
            .init(appProvider, requireArguments().getString(FLAT_ID_ARGS) ?: "")
            .inject(this)
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            adapter.submitList(it.items)
            progressView.isVisible = it.isLoading
            additionalServicesEmptyView.isVisible = it.isEmpty
            errorView.showOrHideError(it.errorText) {
                viewModel.onRetryClicked()
            }
        }
    }
}
