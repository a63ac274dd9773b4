/*
 * Shows a wrapping grid of selectable houses for the complexes passed in the navigation arguments
 * and turns every user action into a view event for the view model. Item clicks, the toolbar, the
 * apply button and the error retry all go through processEvent. The view model answers with a view
 * state, which renderViewState draws, and with effects, which renderViewEffect handles. inject
 * reads args.params, so the fragment's arguments must already be set when it runs. A
 * CloseWithResult effect pops this screen and publishes the chosen complexes as a fragment result.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.state.HouseSelectorEffect
import com.ralnevo.fenrevik.search.presentation.state.HouseSelectorViewEvent
import com.ralnevo.fenrevik.search.presentation.state.HouseSelectorViewState
import com.ralnevo.fenrevik.search.presentation.view.ComplexSelectorItemViewHolderCreator
import com.ralnevo.fenrevik.search.presentation.view.ParamsCheckboxItemViewHolderCreator
import com.ralnevo.fenrevik.search.presentation.viewmodel.HouseSelectorViewModel
import kotlinx.android.synthetic.main.house_selector_fragment.*
import unnamed.HouseSelectorComponent

/**
 * The selection result is published under this request key, and a listener must register with this
 * same string to receive it.
 */
private const val HOUSE_SELECTOR_REQUEST_KEY = "HOUSE_SELECTOR_REQUEST_KEY"
/**
 * This is the bundle key for the selected complexes inside that result.
 */
private const val SELECTED_HOUSES_EXTRA = "SELECTED_HOUSES_EXTRA"

class HouseSelectorFragment : SimpleMviFragment<HouseSelectorViewState,
        HouseSelectorEffect, HouseSelectorViewEvent, HouseSelectorViewModel>() {
    private val args: HouseSelectorFragmentArgs by navArgs()
    /**
     * One adapter serves two item kinds. Checkbox items send HouseClicked with the item's group id
     * and text, and a null groupId is sent as an empty string rather than dropping the click. The
     * complex selector item sends AllClicked.
     */
    private val adapter =
        RecyclerListAdapter(
            ParamsCheckboxItemViewHolderCreator { clickedModel ->
                processEvent(
                    HouseSelectorViewEvent.HouseClicked(
                        clickedModel.groupId ?: "",
                        clickedModel.text
                    )
                )
            },
            ComplexSelectorItemViewHolderCreator { processEvent(HouseSelectorViewEvent.AllClicked) }
        )
    override val screenName = "Выбор дома (Фильтры)"
    override val layoutId: Int = R.layout.house_selector_fragment
    override fun inject(appProvider: AppProvider) {
        // The component is initialised with the complexes from the navigation arguments, so the
        // injected viewModelFactory is tied to this screen's input.
        HouseSelectorComponent.init(appProvider, args.params.complexes).inject(this)
    }

    /**
     * This is lazy, so the lookup happens on first use, after inject has supplied
     * viewModelFactory.
     */
    override val viewModel: HouseSelectorViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HouseSelectorViewModel::class.java)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Every menu item is treated as a reset: any tap sends ResetClicked and the click is
        // reported as handled by returning true.
        toolbar.setOnMenuItemClickListener {
            processEvent(HouseSelectorViewEvent.ResetClicked)
            true
        }
        // Row direction with wrapping lays items left to right and starts a new line when a row is
        // full.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        housesRecyclerView.layoutManager = layoutManager
        housesRecyclerView.adapter = adapter
        housesRecyclerView.disableChangeAnimations()
        housesApplyButton.setOnClickListener { processEvent(HouseSelectorViewEvent.ApplyClicked) }
    }

    /**
     * The screen is redrawn from each state as a whole. The error view shows or hides errorText,
     * and its retry sends RepeatClicked. Progress visibility follows isProgressVisible, and the
     * list is replaced with viewState.items.
     */
    override fun renderViewState(viewState: HouseSelectorViewState) {
        errorView.showOrHideError(viewState.errorText,
            repeatClickAction = { processEvent(HouseSelectorViewEvent.RepeatClicked) })
        progressView.isVisible = viewState.isProgressVisible
        adapter.submitList(viewState.items)
    }


    override fun renderViewEffect(viewEffect: HouseSelectorEffect) {
        when (viewEffect) {
            is HouseSelectorEffect.CloseWithResult -> {
                // The screen is popped first and the result is set afterwards. The result is
                // stored under HOUSE_SELECTOR_REQUEST_KEY and delivered to whichever listener is
                // registered for that key.
                findNavController().popBackStack()
                setFragmentResult(
                    HOUSE_SELECTOR_REQUEST_KEY,
                    bundleOf(SELECTED_HOUSES_EXTRA to viewEffect.complexes)
                )
            }
        }
    }

}
