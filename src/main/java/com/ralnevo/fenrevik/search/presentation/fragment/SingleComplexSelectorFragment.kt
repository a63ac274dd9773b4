/*
 * Screen where the user picks one residential complex from a list and the choice is returned to
 * the screen that opened it. The id passed in through createBundle is read in inject and handed to
 * the DI component. List clicks, apply and retry are forwarded to the view model as view events
 * through processEvent. The view state drives the error view, the progress indicator and the list.
 * A CloseWithResult effect publishes the chosen id as a fragment result under a fixed request key,
 * then pops the back stack.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.state.SingleComplexSelectorEffect
import com.ralnevo.fenrevik.search.presentation.state.SingleComplexSelectorViewEvent
import com.ralnevo.fenrevik.search.presentation.state.SingleComplexSelectorViewState
import com.ralnevo.fenrevik.search.presentation.view.ComplexSelectorItemViewHolderCreator
import com.ralnevo.fenrevik.search.presentation.viewmodel.SingleComplexSelectorViewModel
import kotlinx.android.synthetic.main.complex_selector_fragment.*
import unnamed.SingleComplexSelectorComponent

/**
 * Argument key shared by createBundle and inject; both must use it for the preselected id to
 * arrive.
 */
private const val SELECTED_COMPLEX_ARGS = "SELECTED_COMPLEX_ARGS"

/**
 * Request key for setFragmentResult; the screen waiting for the choice has to register its result
 * listener under this same string.
 */
private const val SINGLE_COMPLEX_SELECTOR_REQUEST_CODE = "SINGLE_COMPLEX_SELECTOR_REQUEST_CODE"

private const val SELECTED_RESIDENTIAL_ID_EXTRA = "SELECTED_RESIDENTIAL_ID_EXTRA"

class SingleComplexSelectorFragment :
    SimpleMviFragment<SingleComplexSelectorViewState, SingleComplexSelectorEffect, SingleComplexSelectorViewEvent, SingleComplexSelectorViewModel>() {

  /**
   * Created along with the fragment instance rather than with its view; each item click becomes a
   * ComplexClicked event carrying the value the view holder passes to the lambda.
   */
  private val adapter = RecyclerListAdapter(
      ComplexSelectorItemViewHolderCreator {
        processEvent(SingleComplexSelectorViewEvent.ComplexClicked(it))
      }
  )

  /**
   * lazy defers the lookup until first use, after inject has had the chance to supply
   * viewModelFactory.
   */
  override val viewModel: SingleComplexSelectorViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(SingleComplexSelectorViewModel::class.java)
  }

  override val layoutId: Int = R.layout.complex_selector_fragment

  override val screenName: String
    get() = "Выбор жилого комплекса (Фильтры)"

  /**
   * requireArguments throws IllegalStateException when the fragment has no arguments, so it must
   * be opened with a bundle such as the one createBundle returns.
   */
  override fun inject(appProvider: AppProvider) {
    // The complex selected before opening the screen; empty when none was passed
    val selectedComplexId = requireArguments().getString(SELECTED_COMPLEX_ARGS) ?: ""
    SingleComplexSelectorComponent.init(appProvider, selectedComplexId).inject(this)
  }

  override fun setupViews(savedInstanceState: Bundle?) {
    toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    complexesRecyclerView.disableChangeAnimations()
    complexesRecyclerView.adapter = adapter
    complexesApplyButton.setOnClickListener {
      processEvent(SingleComplexSelectorViewEvent.ApplyClicked)
    }
  }

  override fun renderViewState(viewState: SingleComplexSelectorViewState) {
    // The lambda is the retry action of the error view and sends RepeatClicked so the view model
    // can try again.
    errorView.showOrHideError(viewState.errorText) {
      processEvent(SingleComplexSelectorViewEvent.RepeatClicked)
    }
    progressView.isVisible = viewState.isProgressVisible
    adapter.submitList(viewState.items)
  }

  /**
   * Only CloseWithResult is handled; any other effect is ignored.
   */
  override fun renderViewEffect(viewEffect: SingleComplexSelectorEffect) {
    if (viewEffect is SingleComplexSelectorEffect.CloseWithResult) {
      val result = bundleOf(SELECTED_RESIDENTIAL_ID_EXTRA to viewEffect.id)
      // The result is stored before the back stack is popped, so a listener registered under the
      // request key receives a Bundle with the id under SELECTED_RESIDENTIAL_ID_EXTRA.
      setFragmentResult(SINGLE_COMPLEX_SELECTOR_REQUEST_CODE, result)
      findNavController().popBackStack()
    }
  }

  companion object {
    /**
     * For example, createBundle("42") yields a bundle with "42" under SELECTED_COMPLEX_ARGS, which
     * inject then reads.
     */
    fun createBundle(selectedComplexId: String): Bundle =
        bundleOf(SELECTED_COMPLEX_ARGS to selectedComplexId)
  }
}
