/*
 * Shows a list of complexes for multiple selection and turns every user action into a view event
 * for ComplexSelectorViewModel. Injection seeds the component with the ids of the complexes passed
 * in the navigation arguments. The view model then drives the screen through view states (error,
 * progress, items) and a CloseWithResult effect. That effect pops this screen and publishes the
 * chosen ids as a fragment result.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorEffect
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorEffect.CloseWithResult
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorViewEvent
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorViewEvent.ApplyClicked
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorViewEvent.ComplexClicked
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorViewEvent.RepeatClicked
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorViewEvent.ResetClicked
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorViewState
import com.ralnevo.fenrevik.search.presentation.view.ComplexSelectorItemViewHolderCreator
import com.ralnevo.fenrevik.search.presentation.viewmodel.ComplexSelectorViewModel
import kotlinx.android.synthetic.main.complex_selector_fragment.*
import unnamed.ComplexSelectorComponent

class ComplexSelectorFragment :
    SimpleMviFragment<ComplexSelectorViewState, ComplexSelectorEffect, ComplexSelectorViewEvent, ComplexSelectorViewModel>() {

    /**
     * Read from the fragment arguments through ComplexSelectorFragmentArgs.fromBundle on first
     * access, so it is usable only once arguments are attached.
     */
    private val args by navArgs<ComplexSelectorFragmentArgs>()

    /**
     * Each item click reported by the holder creator becomes a ComplexClicked event carrying the
     * value the creator passes.
     */
    private val adapter =
        RecyclerListAdapter(ComplexSelectorItemViewHolderCreator { processEvent(ComplexClicked(it)) })

    /**
     * Created on first access, so viewModelFactory is read then and not when the fragment is
     * constructed.
     */
    override val viewModel: ComplexSelectorViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ComplexSelectorViewModel::class.java]
    }

    override val layoutId = R.layout.complex_selector_fragment

    override fun inject(appProvider: AppProvider) {
        // Only the ids of the preselected complexes reach the component; an empty selection gives
        // an empty list.
        ComplexSelectorComponent.init(appProvider, args.params.complexes.map { it.id })
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.apply {
            inflateMenu(R.menu.search_params_menu)
            setNavigationOnClickListener { activity?.onBackPressed() }
            // A click on any menu item sends ResetClicked and returns true to mark it handled.
            setOnMenuItemClickListener {
                processEvent(ResetClicked)
                true
            }
        }
        complexesRecyclerView.apply {
            disableChangeAnimations()
            adapter = this@ComplexSelectorFragment.adapter
        }

        complexesApplyButton.setOnClickListener { processEvent(ApplyClicked) }
    }

    override fun renderViewState(viewState: ComplexSelectorViewState) {
        errorView.showOrHideError(viewState.errorText) { processEvent(RepeatClicked) }
        progressView.visibility =
            if (viewState.isProgressVisible) View.VISIBLE else View.GONE
        adapter.submitList(viewState.items)
    }

    override fun renderViewEffect(viewEffect: ComplexSelectorEffect) {
        when (viewEffect) {
            is CloseWithResult -> {
                // Popping first is fine: the result is kept under its request key until a started
                // listener for that key receives it.
                findNavController().popBackStack()

                setFragmentResult(
                    COMPLEXES_SELECTOR_REQUEST_KEY,
                    bundleOf(SELECTED_COMPLEXES_EXTRA to viewEffect.ids.toCollection(ArrayList()))
                )
            }
        }
    }

    override val screenName = "Множественный выбор жилого комплекса (Фильтры)"
}

/**
 * The receiving screen must listen on this exact string, because the constant is private to this
 * file.
 */
private const val COMPLEXES_SELECTOR_REQUEST_KEY = "COMPLEXES_SELECTOR_REQUEST_KEY"

private const val SELECTED_COMPLEXES_EXTRA = "SELECTED_COMPLEXES_EXTRA"
