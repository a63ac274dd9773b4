/*
 * Shows a checklist for one deal as an MVI screen. The view model sends view states, which fill
 * the list, error and progress views, and one-shot effects, which open other screens, dialogs or
 * snackbars, or leave the screen. User actions go back to the view model as ChecklistEvents
 * through processEvent. The deal id and share flag that newInstance puts in the arguments are read
 * in inject to build the DI component. Back presses are held back until a GoBack effect arrives,
 * and a single dialog field tracks whichever dialog is showing.
 */
package com.fenrevik.checklist.presentation.fragment

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.coreui.utils.openUrl
import com.fenrevik.checklist.R
import com.fenrevik.checklist.di.ChecklistComponent
import com.fenrevik.checklist.presentation.router.ChecklistRouter
import com.fenrevik.checklist.presentation.state.ChecklistEffect
import com.fenrevik.checklist.presentation.state.ChecklistEvent
import com.fenrevik.checklist.presentation.state.ChecklistViewState
import com.fenrevik.checklist.presentation.viewmodel.ChecklistViewModel
import kotlinx.android.synthetic.main.checklist_fragment.*
import javax.inject.Inject

/**
 * Bundle keys written by newInstance and read back in inject, so both sides must use these same
 * constants.
 */
private const val DEAL_ID_EXTRA = "DEAL_ID_EXTRA"

private const val IS_SHARE_EXTRA = "IS_SHARE_EXTRA"

class ChecklistFragment : SimpleMviFragment<ChecklistViewState, ChecklistEffect, ChecklistEvent, ChecklistViewModel>() {

    /**
     * Created on first access, so viewModelFactory must already be set when viewModel is first
     * read.
     */
    override val viewModel: ChecklistViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ChecklistViewModel::class.java)
    }
    private val adapter = ViewTypesListAdapter()
    /**
     * Holds at most one dialog. Each show method dismisses the previous dialog before replacing
     * it, and onDestroyView clears it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Set to true only by the GoBack effect and never reset. From then on onBackPressed returns
     * false, so the back press is no longer consumed.
     */
    private var isOnBackPressedProceeded = false

    @Inject
    lateinit var router: ChecklistRouter

    override val screenName: String
        get() = "\u0427\u0435\u043a\u043b\u0438\u0441\u0442"

    override val layoutId: Int = R.layout.checklist_fragment

    override fun inject(appProvider: AppProvider) {
        // If the keys are missing, getLong gives 0 and getBoolean gives false. requireArguments
        // throws if the fragment has no arguments at all.
        val dealId = requireArguments().getLong(DEAL_ID_EXTRA)
        val isShare = requireArguments().getBoolean(IS_SHARE_EXTRA)
        ChecklistComponent.init(appProvider, dealId, isShare).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        checklistRecyclerView.disableChangeAnimations()
        checklistRecyclerView.adapter = adapter
    }

    override fun renderViewState(viewState: ChecklistViewState) {
        adapter.submitList(viewState.items)
        errorView.showOrHideError(viewState.errorText) {
            processEvent(ChecklistEvent.RetryClicked)
        }
        progressView.isVisible = viewState.isProgressVisible
    }

    override fun renderViewEffect(viewEffect: ChecklistEffect) {
        when (viewEffect) {
            is ChecklistEffect.OpenComment -> {
                // Register for the result under the effect's key before opening the screen that
                // will post it, in the parent's manager, where the screens the router opens post it.
                requireParentFragment().setFragmentResultListener(viewEffect.requestKey) { key, bundle -> viewModel.onResult(key, bundle) }
                router.openComment(this, viewEffect.commentModel)
            }
            is ChecklistEffect.OpenCommentOptionsMenu -> {
                // Registers before opening, as for comments, so the chosen menu item reaches
                // viewModel.onResult under the effect's request key.
                requireParentFragment().setFragmentResultListener(viewEffect.requestKey) { key, bundle -> viewModel.onResult(key, bundle) }
                router.openBottomMenu(this, viewEffect.items)
            }
            is ChecklistEffect.OpenLink -> openUrl(viewEffect.link)
            ChecklistEffect.GoBack -> {
                dialog?.dismiss()
                // The flag is set before activity?.onBackPressed, so if this fragment's
                // onBackPressed runs again during that call, it lets the press through instead of
                // sending BackPressed once more.
                isOnBackPressedProceeded = true
                activity?.onBackPressed()
            }
            ChecklistEffect.ShowLoadingDialog -> {
                showLoadingDialog()
            }
            ChecklistEffect.ShowSavingErrorDialog -> {
                showSavingErrorDialog()
            }
            is ChecklistEffect.ShowSnackbar -> {
                Snackbar.make(requireView(), viewEffect.text, Snackbar.LENGTH_SHORT).show()
            }
            ChecklistEffect.ScrollToFirst -> {
                checklistRecyclerView.smoothScrollToPosition(0)
            }
            ChecklistEffect.ShowSubmitConfirmation -> {
                showSubmitConfirmation()
            }
        }
    }

    /**
     * Has no buttons and cannot be cancelled. It stays open until another dialog replaces it,
     * GoBack dismisses it or the view is destroyed.
     */
    private fun showLoadingDialog() {
        dialog?.dismiss()
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(getString(R.string.saving_values))
            .show()
    }

    /**
     * Cannot be cancelled, so it closes only through one of its two buttons, and each button sends
     * its own event to the view model.
     */
    private fun showSavingErrorDialog() {
        dialog?.dismiss()
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(getString(R.string.saving_values_error))
            .setPositiveButton(R.string.save_values) { _, _ ->
                processEvent(ChecklistEvent.RetrySavingClicked)
            }.setNegativeButton(R.string.cancel) { _, _ ->
                processEvent(ChecklistEvent.CancelSavingClicked)
            }
            .show()
    }

    /**
     * Cancel has a null listener, so it only closes the dialog. Only the positive button sends
     * SubmitConfirmed.
     */
    private fun showSubmitConfirmation() {
        dialog?.dismiss()
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(getString(R.string.submit_confirmation_message))
            .setPositiveButton(R.string.submit_confirmation) { _, _ ->
                processEvent(ChecklistEvent.SubmitConfirmed)
            }.setNegativeButton(R.string.cancel, null)
            .show()
    }

    // Back press is consumed and handed to the view model until GoBack lets it through.
    override fun onBackPressed(): Boolean {
        // For example, on the first press the flag is false, so BackPressed is sent and true is
        // returned. After GoBack, no event is sent and false is returned.
        if (!isOnBackPressedProceeded) {
            processEvent(ChecklistEvent.BackPressed)
        }
        return !isOnBackPressedProceeded
    }

    override fun onDestroyView() {
        // Dismissed and cleared together with the view, so the dialog does not outlive the view it
        // was shown over.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment with the arguments that inject reads. A fragment created without
         * these arguments makes inject throw.
         */
        fun newInstance(dealId: Long, isShare: Boolean): Fragment {
            return ChecklistFragment().apply {
                arguments = bundleOf(
                    DEAL_ID_EXTRA to dealId,
                    IS_SHARE_EXTRA to isShare
                )
            }
        }
    }
}
