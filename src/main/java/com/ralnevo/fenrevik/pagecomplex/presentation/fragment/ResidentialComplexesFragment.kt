/*
 * Shows the list of residential complexes and turns user actions into MVI events. Injection builds
 * ResidentialComplexesComponent from the fragment arguments, and setupViews attaches a single
 * adapter. Each new state redraws progress, error and list. Each one-off effect maps to a router
 * call that leaves this screen.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.fragment

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.pagecomplex.R
import com.ralnevo.fenrevik.pagecomplex.di.ResidentialComplexesComponent
import com.ralnevo.fenrevik.pagecomplex.presentation.state.ResidentialComplexesEffect
import com.ralnevo.fenrevik.pagecomplex.presentation.state.ResidentialComplexesEvent
import com.ralnevo.fenrevik.pagecomplex.presentation.state.ResidentialComplexesState
import com.ralnevo.fenrevik.pagecomplex.presentation.view.ResidentialItemViewHolderCreator
import com.ralnevo.fenrevik.pagecomplex.presentation.view.SearchAllResidentialItemViewHolderCreator
import com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel.ResidentialComplexesViewModel
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialComplexesRouter

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_residential_complexes.*

class ResidentialComplexesFragment :
    SimpleMviFragment<ResidentialComplexesState, ResidentialComplexesEffect, ResidentialComplexesEvent, ResidentialComplexesViewModel>() {

    override val layoutId = R.layout.fragment_residential_complexes
    override val screenName
        get() = getString(R.string.residentials_title)

    @Inject
    lateinit var router: ResidentialComplexesRouter


    // Lazy, so viewModelFactory is read on first use rather than at construction, before inject
    // has run.
    override val viewModel: ResidentialComplexesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ResidentialComplexesViewModel::class.java]
    }

    // One adapter holds two row types: a row per complex, whose click sends ResidentialClicked
    // with that item, and a search-all row that sends AllClicked.
    private val itemsAdapter = RecyclerListAdapter(
        ResidentialItemViewHolderCreator { residential ->
            processEvent(ResidentialComplexesEvent.ResidentialClicked(residential))
        },
        SearchAllResidentialItemViewHolderCreator {
            processEvent(ResidentialComplexesEvent.AllClicked)
        }
    )

    override fun inject(appProvider: AppProvider) {
        // Only a null arguments bundle falls back to true. A bundle without the key makes
        // getBoolean return false, so arguments should be built with createBundle.
        ResidentialComplexesComponent.init(appProvider, arguments?.getBoolean(NEED_SHOW_DETAILS_KEY) ?: true).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        complexesListView.adapter = itemsAdapter
    }

    override fun renderViewState(viewState: ResidentialComplexesState) {
        progressView.isVisible = viewState.isProgressState
        errorView.showOrHideError(viewState.errorText) {
            viewModel.process(ResidentialComplexesEvent.RetryClicked)
        }
        itemsAdapter.submitList(viewState.items)
    }

    override fun renderViewEffect(viewEffect: ResidentialComplexesEffect) {
        // Each effect ends in a router call with this fragment as origin. OpenSearchScreen is
        // matched by equality rather than by is.
        when (viewEffect) {
            is ResidentialComplexesEffect.OpenApartmentSearchScreen ->
                router.openApartmentSearchScreen(this, viewEffect.id)
            is ResidentialComplexesEffect.OpenResidentialDetailsScreen ->
                router.openResidentialDetailsScreen(this, viewEffect.id)
            ResidentialComplexesEffect.OpenSearchScreen ->
                router.openApartmentSearchParamsScreen(this)
        }
    }

    companion object {

        /**
         * The default of true matches the fallback in inject for a fragment without arguments.
         */
        fun createBundle(needShowDetails: Boolean = true) = bundleOf(
            NEED_SHOW_DETAILS_KEY to needShowDetails
        )
    }
}
