/*
 * Bottom sheet that lists regions from RegionSelectorViewModel and posts a fragment result when
 * the view model signals a successful close. inject builds the Dagger component that fills
 * viewModelFactory, and the lazy viewModel reads that factory on first access, so inject must run
 * before subscribe touches viewModel. setupViews attaches the shared adapter to the list, then
 * subscribe renders each state (rows, progress, error with retry) and handles close actions.
 */
package com.fenrevik.region_selector

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError

import javax.inject.Inject

/**
 * Request key and bundle key of the result posted on a successful close.
 */
private const val REGION_SELECTOR_REQUEST_KEY = "REGION_SELECTOR_REQUEST_KEY"
private const val REGION_CHANGED_KEY = "REGION_CHANGED_KEY"

class RegionSelectorFragment : SimpleBottomSheetDialogFragment() {

    /**
     * Kept on the fragment itself and attached to the RecyclerView each time setupViews runs.
     */
    private val adapter = ViewTypesAdapter()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RegionSelectorViewModel>

    /**
     * Lazy, so the factory is read only after inject has set it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RegionSelectorViewModel::class.java)
    }

    override val layoutId = R.layout.region_selector_dialog

    override fun inject(appProvider: AppProvider) {
        RegionSelectorComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.regionsRecyclerView).adapter = adapter
    }

    override fun subscribe() {

        // Each emitted state updates the list, the progress view and the error view together, and
        // retry is routed to onRetryClicked.
        viewModel.state.subscribe(viewLifecycleOwner) {
            adapter.update(it.items)
            requireView().findViewById<View>(R.id.regionsProgressView).isVisible = it.isLoading
            requireView().findViewById<ErrorMessageView>(R.id.regionsErrorView)
                .showOrHideError(errorText = it.errorText, repeatClickAction = {
                    viewModel.onRetryClicked()
                })
        }

        viewModel.action.subscribe(viewLifecycleOwner) { action: RegionSelectorAction ->
            if (action.closeWithOkResult != null) {
                dismiss()
                setFragmentResult(
                    REGION_SELECTOR_REQUEST_KEY,
                    bundleOf(REGION_CHANGED_KEY to true)
                )
            }
        }
    }

    override fun getTheme() = R.style.BaseBottomSheetDialog
}
