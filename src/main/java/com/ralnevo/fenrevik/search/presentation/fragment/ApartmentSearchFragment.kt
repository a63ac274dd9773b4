/*
 * Shows the apartment search list in MVI form. Row clicks, header buttons, scrolling to load more
 * pages and results returned by other screens all become ApartmentSearchViewEvents, sent through
 * processEvent or viewModel.process to the fragment-scoped NewApartmentSearchViewModel. The base
 * class hands states to renderViewState and one-time effects to renderViewEffect. Most effects
 * become calls on the injected router, with the fragment as the origin. Two pieces of state are
 * shared across methods: the lazily built adapter, and errorDialog, which showAlert sets and
 * onDestroyView clears.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.listener.LoadPageScrollListener
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.expandable.ExpandableHeaderViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.di.SearchComponent
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEffect
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewState
import com.ralnevo.fenrevik.search.presentation.view.ApartmentSearchHeaderViewHolderCreator
import com.ralnevo.fenrevik.search.presentation.view.ApartmentSearchItemViewHolderCreator
import com.ralnevo.fenrevik.search.presentation.view.EntranceListViewHolderCreator
import com.ralnevo.fenrevik.search.presentation.view.MatrixItemViewHolderCreator
import com.ralnevo.fenrevik.search.presentation.viewmodel.NewApartmentSearchViewModel
import com.ralnevo.fenrevik.search.router.ApartmentSearchRouter
import com.ralnevo.fenrevik.search.utils.showAddedToComparisonSnackbar
import com.ralnevo.fenrevik.search.utils.showAddedToFavouriteSnackbar
import com.ralnevo.fenrevik.search.utils.showRemovedFromComparisonSnackbar
import com.ralnevo.fenrevik.search.utils.showRemovedFromFavouriteSnackbar
import javax.inject.Inject

/**
 * The three request codes name the fragment-result channels registered in onViewCreated, and the
 * extras are the bundle keys read inside them. Any screen that returns a result here must use the
 * same strings.
 */
private const val DETAILS_REQUEST_CODE = "DETAILS_REQUEST_CODE"
private const val NEED_UPDATE_EXTRA = "NEED_UPDATE_EXTRA"
private const val PARAMS_RESULT_EXTRA = "PARAMS_RESULT_EXTRA"
private const val RESIDENTIAL_ID_KEY = "RESIDENTIAL_ID_KEY"
private const val SEARCH_PARAMS_REQUEST_CODE = "SEARCH_PARAMS_REQUEST_CODE"
private const val SELECTED_RESIDENTIAL_ID_EXTRA = "SELECTED_RESIDENTIAL_ID_EXTRA"
private const val SINGLE_COMPLEX_SELECTOR_REQUEST_CODE = "SINGLE_COMPLEX_SELECTOR_REQUEST_CODE"

class ApartmentSearchFragment :
    SimpleMviFragment<ApartmentSearchViewState, ApartmentSearchViewEffect, ApartmentSearchViewEvent, NewApartmentSearchViewModel>() {

    companion object {
        /**
         * With the default argument the bundle still holds RESIDENTIAL_ID_KEY, but with a null
         * value. For example, createBundle() makes inject pass null, and createBundle("42") makes
         * it pass "42".
         */
        fun createBundle(residentialId: String? = null): Bundle {
            return bundleOf(RESIDENTIAL_ID_KEY to residentialId)
        }
    }

    @Inject
    lateinit var router: ApartmentSearchRouter

    /**
     * Holds the dialog opened by showAlert so that its OK button and onDestroyView can dismiss it.
     */
    private var errorDialog: AlertDialog? = null

    override val screenName: String
        get() = getString(R.string.apartment_search_title)

    /**
     * Because the adapter is lazy, it and its click lambdas are created once per fragment
     * instance, on first use. That same adapter is attached again whenever the view is recreated.
     */
    private val apartmentsAdapter: RecyclerListAdapter by lazy {
        createAdapter()
    }

    /**
     * The provider is scoped to this fragment, so the same view model outlives view recreation.
     * viewModelFactory comes from the base class.
     */
    private val viewModelDelegate: NewApartmentSearchViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NewApartmentSearchViewModel::class.java)
    }

    override val viewModel: NewApartmentSearchViewModel
        get() = viewModelDelegate

    override val layoutId: Int = R.layout.fragment_apartment_search

    override fun inject(appProvider: AppProvider) {
        // Reads the key written by createBundle, so both must use the same key. The value is
        // null when there are no arguments or no residential id was passed, and the component is
        // built with that null.
        SearchComponent.init(appProvider, arguments?.getString(RESIDENTIAL_ID_KEY)).inject(this)
    }

    /**
     * Each creator handles one kind of row and turns its clicks into events. Listing rows send
     * open, favourite and compare events, and the header sends view-type and params events.
     */
    private fun createAdapter() = RecyclerListAdapter(
        ApartmentSearchItemViewHolderCreator(
            clickAction = { processEvent(ApartmentSearchViewEvent.ListApartmentClicked(it)) },
            favouriteClickAction = { processEvent(ApartmentSearchViewEvent.FavouriteClicked(it)) },
            compareClickAction = { processEvent(ApartmentSearchViewEvent.ComparisonClicked(it)) }
        ),
        ApartmentSearchHeaderViewHolderCreator(
            clickViewTypeAction = { processEvent(ApartmentSearchViewEvent.ViewTypeClicked) },
            clickParamsAction = { processEvent(ApartmentSearchViewEvent.ParamsClicked) }
        ),
        EntranceListViewHolderCreator(
            clickAction = { processEvent(ApartmentSearchViewEvent.EntranceClicked(it)) }
        ),
        ExpandableHeaderViewHolderCreator(
            { processEvent(ApartmentSearchViewEvent.MatrixHouseClicked(it)) },
        ),
        MatrixItemViewHolderCreator(
            { processEvent(ApartmentSearchViewEvent.MatrixApartmentClicked(it)) }
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment-ktx extension registers on the parent fragment manager with this fragment
        // as the lifecycle owner. Registering the same key again replaces the earlier listener.
        setFragmentResultListener(SEARCH_PARAMS_REQUEST_CODE) { _, bundle: Bundle ->
            val params: UserSearchParams = bundle.getSerializable(PARAMS_RESULT_EXTRA) as UserSearchParams
            processEvent(ApartmentSearchViewEvent.ParamsChanged(params))
        }
        setFragmentResultListener(DETAILS_REQUEST_CODE) { _, bundle ->
            val shouldUpdate = bundle.getBoolean(NEED_UPDATE_EXTRA)
            processEvent(ApartmentSearchViewEvent.NeedUpdate(shouldUpdate))
        }
        setFragmentResultListener(SINGLE_COMPLEX_SELECTOR_REQUEST_CODE) { _, bundle ->
            val selectedId = bundle.getString(SELECTED_RESIDENTIAL_ID_EXTRA,"")
            processEvent(ApartmentSearchViewEvent.ResidentialChanged(selectedId))
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Because of the ?. call, a tap does nothing when the fragment has no activity.
        requireView().findViewById<Toolbar>(R.id.apartmentsToolbar).setNavigationOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<RecyclerView>(R.id.apartmentsRecyclerView).disableChangeAnimations()
        requireView().findViewById<RecyclerView>(R.id.apartmentsRecyclerView).adapter = apartmentsAdapter
        // Requests for more pages take the same event path as clicks, so the view model decides
        // what to load.
        requireView().findViewById<RecyclerView>(R.id.apartmentsRecyclerView).addOnScrollListener(
            LoadPageScrollListener {
                processEvent(ApartmentSearchViewEvent.LoadMore)
            }
        )
    }

    /**
     * Every visible field is set from the state on each call, so the screen shows only the latest
     * state.
     */
    override fun renderViewState(viewState: ApartmentSearchViewState) {
        requireView().findViewById<View>(R.id.progressView).isVisible = viewState.isProgressVisible
        requireView().findViewById<View>(R.id.emptyStateView).isVisible = viewState.isEmptyStateVisible
        // The error is a pair. The first value goes to the error view, and the second is sent back
        // in RetryClicked, with an empty list if the pair is null when retry is tapped.
        val error = viewState.error
        requireView().findViewById<ErrorMessageView>(R.id.errorView).showOrHideError(
            error?.first,
            repeatClickAction = { viewModel.process(ApartmentSearchViewEvent.RetryClicked(error?.second ?: listOf())) }
        )

        apartmentsAdapter.submitList(viewState.items)
        requireView().findViewById<Toolbar>(R.id.apartmentsToolbar).subtitle = viewState.subtitle
    }

    /**
     * Effects that carry data are matched with is, and object effects are matched by equality.
     * Each effect is handled once, unlike state, which is rendered again.
     */
    override fun renderViewEffect(viewEffect: ApartmentSearchViewEffect) {
        when (viewEffect) {
            is ApartmentSearchViewEffect.OpenApartmentScreen -> router.openApartmentDetails(this, viewEffect.id)
            is ApartmentSearchViewEffect.OpenSearchParamsScreen -> router.openChangeParamsScreen(
                this,
                viewEffect.params
            )
            is ApartmentSearchViewEffect.OpenMatrixApartmentScreen -> router.openApartment(
                this,
                viewEffect.apartment
            )
            is ApartmentSearchViewEffect.ShowErrorDialog -> showAlert(viewEffect.text)
            ApartmentSearchViewEffect.OpenFavouritesScreen -> router.openFavouritesScreen(this)
            ApartmentSearchViewEffect.OpenComparisonScreen -> router.openComparisonScreen(this)
            ApartmentSearchViewEffect.CloseScreen -> router.moveToBack(requireActivity())
            // All four snackbars attach to the root layout. Only the "added" variants get an
            // action, which sends the event that opens favourites or comparison.
            ApartmentSearchViewEffect.FlatRemovedFromFavourite -> requireView().findViewById<View>(R.id.apartmentSearchRootLayout)
                .showRemovedFromFavouriteSnackbar()
            ApartmentSearchViewEffect.FlatRemovedFromComparison -> requireView().findViewById<View>(R.id.apartmentSearchRootLayout)
                .showRemovedFromComparisonSnackbar()
            ApartmentSearchViewEffect.FlatAddedToFavourite -> requireView().findViewById<View>(R.id.apartmentSearchRootLayout)
                .showAddedToFavouriteSnackbar {
                    viewModel.process(ApartmentSearchViewEvent.FavouritesClicked)
                }
            ApartmentSearchViewEffect.FlatAddedToComparison -> requireView().findViewById<View>(R.id.apartmentSearchRootLayout)
                .showAddedToComparisonSnackbar {
                    viewModel.process(ApartmentSearchViewEvent.OpenComparisonClicked)
                }
            is ApartmentSearchViewEffect.OpenComplexSelectorScreen -> router.openSingleComplexSelector(this,viewEffect.id)
        }
    }

    /**
     * The OK callback dismisses through the stored field, so it acts on whichever dialog
     * errorDialog references at tap time.
     */
    private fun showAlert(message: String) {
        errorDialog = AlertUtils.showSimpleAlert(requireContext(), message, getString(R.string.ok)) {
            errorDialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model is told about every start, including a return from a screen that the
        // router opened.
        viewModel.onStart()
    }

    override fun onDestroyView() {
        // The dialog is dismissed and released before super, so it does not outlive the view it
        // was shown over.
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroyView()
    }
}
