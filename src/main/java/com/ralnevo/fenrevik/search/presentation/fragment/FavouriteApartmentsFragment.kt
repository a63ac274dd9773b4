/*
 * Shows the favourite apartments list, renders view-model state into it and turns one-off
 * view-model actions into navigation or snackbars. Injection fills the factory and router. The
 * lazy view model reads the factory on first use, so inject must run before anything touches
 * viewModel. Adapter clicks, retry taps and the lifecycle callbacks onStart and onHiddenChanged
 * are all forwarded to the view model. Its state and action streams flow back through subscribe.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.di.FavouriteApartmentsComponent
import com.ralnevo.fenrevik.search.presentation.view.ApartmentSearchItemViewHolderCreator
import com.ralnevo.fenrevik.search.presentation.viewmodel.FavouriteApartmentsViewModel
import com.ralnevo.fenrevik.search.router.FavouritesRouter
import com.ralnevo.fenrevik.search.utils.showAddedToComparisonSnackbar
import com.ralnevo.fenrevik.search.utils.showRemovedFromComparisonSnackbar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_favourite_apartments.*

class FavouriteApartmentsFragment : SimpleFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<FavouriteApartmentsViewModel>
    @Inject lateinit var router: FavouritesRouter

    // Lazy because viewModelFactory is lateinit and unset when the fragment is constructed; an
    // access before inject throws UninitializedPropertyAccessException.
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(FavouriteApartmentsViewModel::class.java)
    }

    override val layoutId: Int = R.layout.fragment_favourite_apartments
    // A getter rather than a stored value, so the string is read only when asked for, while the
    // fragment has a context.
    override val screenName: String get() = getString(R.string.favourite_apartments_title)

    // The view model is resolved lazily on each click, after injection has happened.
    private val apartmentsAdapter = RecyclerListAdapter(
            ApartmentSearchItemViewHolderCreator(
                    { viewModel.onApartmentClicked(it) },
                    { viewModel.onDeleteClicked(it) },
                    { viewModel.onCompareClicked(it) }
            )
    )

    override fun inject(appProvider: AppProvider) {
        FavouriteApartmentsComponent.init(appProvider)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        apartmentsRecyclerView.adapter = apartmentsAdapter
        // Applied after the adapter is attached, so the list view has its adapter in place before
        // change animations are turned off.
        apartmentsRecyclerView.disableChangeAnimations()
    }

    override fun subscribe() {
        // Scoped to viewLifecycleOwner rather than the fragment, so updates go to the current
        // view, whose synthetic view references the block uses.
        viewModel.state.subscribeWith(viewLifecycleOwner) { with(it) {
            apartmentsAdapter.submitList(items)

            // The empty state depends only on isEmpty, separately from the loading and error
            // views, so several can show at once.
            emptyStateView.isVisible = isEmpty

            // The progress view is driven only by isLoading, apart from the list contents, which
            // are submitted on every state.
            progressView.isVisible = isLoading

            // Passing errorText lets the widget decide visibility itself; retry is routed back to
            // the view model.
            errorView.showOrHideError(
                    errorText = errorText,
                    repeatClickAction = { viewModel.onRetryClicked() }
            )
        } }

        // Each action field is nullable and checked on its own, so one event with several non-null
        // fields triggers each effect, in the order written.
        viewModel.action.subscribeWith(viewLifecycleOwner) { with(it) {
            // Only the inner data payload is handed to the router, not the wrapper.
            openApartmentScreen?.let { data ->
                router.openApartmentScreen(this@FavouriteApartmentsFragment, data.data)
            }
            flatAddedToComparison?.let {
                // The snackbar's action sends the user on through the view model, which can then
                // emit openComparison.
                apartmentsFavouriteRootLayout.showAddedToComparisonSnackbar { viewModel.onNavigateToComparisonClicked() }
            }
            if(flatRemovedFromComparison != null) {
                apartmentsFavouriteRootLayout.showRemovedFromComparisonSnackbar()
            }
            if(openComparison != null) {
                router.openComparisonScreen(this@FavouriteApartmentsFragment)
            }
        } }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments shown or hidden through transactions get this callback instead of onStart, so
        // the view model hears about both.
        viewModel.onHiddenChanged(hidden)
    }
}
