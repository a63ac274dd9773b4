/*
 * Edits search filters in an MVI loop: widget input and results from the selector screens become
 * SearchParamsEvent values passed to processEvent. The view model answers with states, drawn by
 * renderViewState, and one-off effects, handled by renderViewEffect. Dependencies come from a
 * SearchParamsComponent built from the userSearchParams navigation argument, so the arguments must
 * be present before inject runs. House and complex choices arrive as fragment results under their
 * request keys. The applied filters go back to the caller under SEARCH_PARAMS_REQUEST_CODE, and
 * the fragment then pops itself off the back stack.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.addCurrencyFormatter
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.coreui.utils.setTextIfChanged
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.di.SearchParamsComponent
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import com.ralnevo.fenrevik.search.presentation.state.SearchParamsEvent
import com.ralnevo.fenrevik.search.presentation.state.SearchParamsViewEffect
import com.ralnevo.fenrevik.search.presentation.state.SearchParamsViewState
import com.ralnevo.fenrevik.search.presentation.view.ParamsCheckboxItem
import com.ralnevo.fenrevik.search.presentation.view.ParamsCheckboxItemView
import com.ralnevo.fenrevik.search.presentation.viewmodel.SearchParamsViewModel
import com.ralnevo.fenrevik.search.router.SearchParamsRouter
import javax.inject.Inject

/**
 * The caller must listen on this key to get the applied parameters, which renderViewEffect sets
 * under PARAMS_RESULT_EXTRA.
 */
private const val SEARCH_PARAMS_REQUEST_CODE = "SEARCH_PARAMS_REQUEST_CODE"

/**
 * onViewCreated listens on this key, so a selector has to set its result under exactly this string
 * for the choice to reach the view model.
 */
private const val COMPLEXES_SELECTOR_REQUEST_KEY = "COMPLEXES_SELECTOR_REQUEST_KEY"

private const val PARAMS_RESULT_EXTRA = "PARAMS_RESULT_EXTRA"

private const val USER_SEARCH_PARAMS = "userSearchParams"

/**
 * onViewCreated listens on this key, so a house selector has to set its result under this string,
 * with the list stored under SELECTED_HOUSES_EXTRA.
 */
private const val HOUSE_SELECTOR_REQUEST_KEY = "HOUSE_SELECTOR_REQUEST_KEY"

private const val SELECTED_HOUSES_EXTRA = "SELECTED_HOUSES_EXTRA"

private const val SELECTED_COMPLEXES_EXTRA = "SELECTED_COMPLEXES_EXTRA"

class SearchParamsFragment : SimpleMviFragment<SearchParamsViewState, SearchParamsViewEffect, SearchParamsEvent, SearchParamsViewModel>() {

    companion object {
        /**
         * The text matches the userSearchParams property that inject reads from args.
         */
        private const val USER_SEARCH_PARAMS_BUNDLE_EXTRA = "userSearchParams"

        /**
         * Callers use this bundle when navigating here; bundleOf throws IllegalArgumentException
         * if the value type cannot be stored in a Bundle.
         */
        fun createBundle(currentParams: UserSearchParams) = bundleOf(
            USER_SEARCH_PARAMS_BUNDLE_EXTRA to currentParams
        )
    }

    @Inject
    lateinit var router: SearchParamsRouter

    /**
     * The fragment's arguments are parsed lazily on first access, which happens in inject.
     */
    private val args by navArgs<SearchParamsFragmentArgs>()

    /**
     * The lazy block defers creation until viewModelFactory has been injected. The provider keeps
     * the same instance for this fragment across configuration changes.
     */
    override val viewModel: SearchParamsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SearchParamsViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_search_params

    override val screenName: String
        get() = getString(R.string.apartment_search_filters_name)

    override fun inject(appProvider: AppProvider) {
        // The view model's starting filters reach it through the component graph, not through
        // calls from this fragment.
        SearchParamsComponent.init(appProvider, args.userSearchParams).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation. Registering again under the same key replaces the
        // earlier listener, so a key never has two listeners.
        setFragmentResultListener(
            HOUSE_SELECTOR_REQUEST_KEY
        ) { _, bundle ->
            val houses =
                bundle.getSerializable(SELECTED_HOUSES_EXTRA) as List<SelectedComplex>
            // The whole selected list is sent each time, not a diff against the previous
            // selection.
            processEvent(SearchParamsEvent.HousesChanged(houses))
        }

        setFragmentResultListener(
            COMPLEXES_SELECTOR_REQUEST_KEY
        ) { _, bundle ->
            val complexIds =
                bundle.getStringArrayList(SELECTED_COMPLEXES_EXTRA)
                    ?: emptyList()
            processEvent(SearchParamsEvent.ComplexesChanged(complexIds))
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        // Going back this way closes the screen without setting any result for the caller.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar.inflateMenu(R.menu.search_params_menu)
        // The listener never checks which item was clicked, so every item in search_params_menu
        // triggers a reset. Returning true marks the click as consumed.
        toolbar.setOnMenuItemClickListener {
            processEvent(SearchParamsEvent.ResetParamsClicked)
            true
        }

        requireView().findViewById<MaterialButton>(R.id.searchParamsApplyButton).setOnClickListener {
            processEvent(SearchParamsEvent.ApplyClicked)
        }

        // Each text change sends the raw field text. Parsing and validation are left to the view
        // model.
        requireView().findViewById<EditText>(R.id.searchParamsSquareFromInput).onTextChanged {
            processEvent(SearchParamsEvent.MinSquareChanged(it))
        }

        requireView().findViewById<EditText>(R.id.searchParamsSquareToInput).onTextChanged {
            processEvent(SearchParamsEvent.MaxSquareChanged(it))
        }

        requireView().findViewById<EditText>(R.id.searchParamsPriceFromInput).onTextChanged {
            processEvent(SearchParamsEvent.MinPriceChanged(it))
        }

        requireView().findViewById<EditText>(R.id.searchParamsPriceToInput).onTextChanged {
            processEvent(SearchParamsEvent.MaxPriceChanged(it))
        }

        requireView().findViewById<MaterialButton>(R.id.searchParamsComplexButton).setOnClickListener {
            processEvent(SearchParamsEvent.ComplexClicked)
        }

        requireView().findViewById<MaterialButton>(R.id.searchParamsHouseButton).setOnClickListener {
            processEvent(SearchParamsEvent.HouseClicked)
        }

    }

    /**
     * This is called with a complete state each time. Rooms and years are rebuilt, and the
     * remaining widgets are overwritten field by field.
     */
    override fun renderViewState(viewState: SearchParamsViewState) {
        populateRooms(viewState.rooms)
        populateYears(viewState.years)

        requireView().findViewById<MaterialButton>(R.id.searchParamsComplexButton).text = viewState.complexText
        requireView().findViewById<MaterialButton>(R.id.searchParamsHouseButton).text = viewState.houseText

        requireView().findViewById<MaterialButton>(R.id.searchParamsHouseButton).isVisible =
            viewState.isHouseSelectorAvailable
        requireView().findViewById<View>(R.id.searchParamsHouseHeader).isVisible = viewState.isHouseSelectorAvailable


        requireView().findViewById<TextInputEditText>(R.id.searchParamsSquareFromInput).hint = viewState.minSquareHint
        // State text flows back into the same fields that send change events from setupViews, so
        // the input and the state form a loop through the view model.
        requireView().findViewById<EditText>(R.id.searchParamsSquareFromInput).setTextIfChanged(viewState.minSquare)

        requireView().findViewById<TextInputEditText>(R.id.searchParamsSquareToInput).hint = viewState.maxSquareHint
        requireView().findViewById<EditText>(R.id.searchParamsSquareToInput).setTextIfChanged(viewState.maxSquare)

        // The hint for the price fields goes through addCurrencyFormatter, not through a plain
        // hint assignment as for the square fields.
        requireView().findViewById<TextInputEditText>(R.id.searchParamsPriceFromInput).addCurrencyFormatter(viewState.minPriceHint)
        requireView().findViewById<EditText>(R.id.searchParamsPriceFromInput).setTextIfChanged(viewState.minPrice)

        requireView().findViewById<TextInputEditText>(R.id.searchParamsPriceToInput).addCurrencyFormatter(viewState.maxPriceHint)
        requireView().findViewById<EditText>(R.id.searchParamsPriceToInput).setTextIfChanged(viewState.maxPrice)

        requireView().findViewById<MaterialButton>(R.id.searchParamsApplyButton).isEnabled = viewState.isApplyEnabled
        requireView().findViewById<MaterialButton>(R.id.searchParamsApplyButton).text = viewState.applyText

        requireView().findViewById<View>(R.id.searchParamsApplyProgress).isVisible = viewState.isApplyProgressVisible

        requireView().findViewById<View>(R.id.progressView).isVisible = viewState.isFullProgressVisible

        // The error is a pair: first is the message, and null hides the view. second is the list
        // sent back on retry. The lambda captures this viewState, so a retry uses the list from
        // the state that showed the error, and the empty list is used only if that state had no
        // error.
        requireView().findViewById<ErrorMessageView>(R.id.errorView)
            .showOrHideError(
                errorText = viewState.error?.first,
                repeatClickAction = {
                    processEvent(SearchParamsEvent.RefreshClicked(viewState.error?.second ?: emptyList()))
                }
            )
    }


    /**
     * All chips are removed and inflated again on every render. Each click sends only item.text,
     * so two items with the same text cannot be told apart by the view model.
     */
    private fun populateRooms(rooms: List<ParamsCheckboxItem>) {
        requireView().findViewById<FlexboxLayout>(R.id.searchParamsRoomsCountLayout).removeAllViews()
        rooms.map { item ->
            (View.inflate(requireContext(), R.layout.params_checkbox_item_view, null) as ParamsCheckboxItemView).apply {
                populate(item)
                setOnClickListener { processEvent(SearchParamsEvent.RoomsCountClicked(item.text)) }
            }
        }.forEach { item ->
            requireView().findViewById<FlexboxLayout>(R.id.searchParamsRoomsCountLayout).addView(item)
        }
        // With an empty list, the header and the layout are both hidden and no empty section is
        // left on screen.
        requireView().findViewById<View>(R.id.searchParamsRoomsCountHeader).isVisible = rooms.isNotEmpty()
        requireView().findViewById<View>(R.id.searchParamsRoomsCountLayout).isVisible = rooms.isNotEmpty()
    }

    /**
     * This mirrors populateRooms for build years, with the same rebuild-on-every-render behaviour
     * and YearClicked carrying only the item text.
     */
    private fun populateYears(years: List<ParamsCheckboxItem>) {
        requireView().findViewById<FlexboxLayout>(R.id.searchParamsYearsLayout).removeAllViews()
        years.map { item ->
            (View.inflate(requireContext(), R.layout.params_checkbox_item_view, null) as ParamsCheckboxItemView).apply {
                populate(item)
                setOnClickListener { processEvent(SearchParamsEvent.YearClicked(item.text)) }
            }
        }.forEach { item ->
            requireView().findViewById<FlexboxLayout>(R.id.searchParamsYearsLayout).addView(item)
        }
        requireView().findViewById<View>(R.id.searchParamsYearsHeader).isVisible = years.isNotEmpty()
        requireView().findViewById<View>(R.id.searchParamsYearsLayout).isVisible = years.isNotEmpty()
    }


    override fun renderViewEffect(viewEffect: SearchParamsViewEffect) {
        when (viewEffect) {
            is SearchParamsViewEffect.OpenComplexSelector -> router.openComplexSelector(this, viewEffect.complexes)
            is SearchParamsViewEffect.OpenHouseSelector -> router.openHouseSelector(this, viewEffect.complexes)
            is SearchParamsViewEffect.CloseWithResult -> {
                // The result is set before popping, so it is already stored in the fragment
                // manager when the caller becomes active and its listener runs.
                setFragmentResult(
                    SEARCH_PARAMS_REQUEST_CODE, bundleOf(
                        PARAMS_RESULT_EXTRA to viewEffect.userSearchParams
                    )
                )
                // Leaving the screen goes through the navigation back stack, so no further state
                // for this screen is rendered.
                findNavController().popBackStack()
            }
        }
    }
}
