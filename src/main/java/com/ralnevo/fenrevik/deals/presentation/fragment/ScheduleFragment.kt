/*
 * Shows the scheduling screen for one deal: it renders time slots from the ScheduleViewModel and
 * shows the dialogs that the view model asks for. The deal id and share flag come in through the
 * arguments from createBundle and are handed to the view model before either stream is observed.
 * State updates drive the progress, error and list views. One-shot actions open a confirm dialog
 * or a failure dialog, close the screen or start an intent. Whichever dialog is open is kept in
 * messageDialog so its button callbacks can cancel it.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnevo.fenrevik.basedialog.ConfirmDialog
import com.ralnevo.fenrevik.basedialog.ConfirmDialogObject
import com.ralnevo.fenrevik.basedialog.MessageDialog
import com.ralnevo.fenrevik.basedialog.MessageDialogObject
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.decorator.SectionedItemDecorator
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.di.DealsComponent
import com.ralnevo.fenrevik.deals.presentation.viewmodel.ScheduleViewModel
import javax.inject.Inject


class ScheduleFragment : SimpleFragment() {
    companion object {
        /**
         * The keys written here are the ones subscribe reads back, so both places must use the
         * same constants.
         */
        fun createBundle(dealId: Long, isShare: Boolean) = bundleOf(
            DEAL_ID_EXTRA to dealId,
            IS_SHARE_EXTRA to isShare
        )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ScheduleViewModel>

    /**
     * This is lazy because viewModelFactory is lateinit, so the first access must come after
     * inject has filled it or it throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ScheduleViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_schedule
    override val screenName: String
        get() = getString(R.string.scheduling_title)

    private val datesAdapter = ViewTypesAdapter()
    /**
     * This is lazy because requireContext only succeeds once the fragment is attached.
     */
    private val sectionsDecorator: SectionedItemDecorator by lazy {
        SectionedItemDecorator(
            context = requireContext(),
            layoutResId = R.layout.scheduling_time_header_item_view,
            titleResId = R.id.schedulingTimeHeaderItemTextView,
            dividerColor = R.color.transparent
        )
    }

    override fun inject(appProvider: AppProvider) {
        DealsComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<RecyclerView>(R.id.inspectionScheduleDatesListView).apply {
            isNestedScrollingEnabled = false
            addItemDecoration(sectionsDecorator)
            adapter = datesAdapter
        }
    }

    override fun subscribe() {
        // Deal info is set before observing so the first state already refers to this deal;
        // without arguments it falls back to id 0 and isShare false.
        viewModel.setDealInfo(
            dealId = arguments?.getLong(DEAL_ID_EXTRA) ?: 0L,
            isShare = arguments?.getBoolean(IS_SHARE_EXTRA) ?: false
        )

        // The error view gets a retry action that reloads through the view model.
        viewModel.state.subscribe(this) { state ->
            requireView().findViewById<View>(R.id.progressView).visibility = if (state.isProgressState) View.VISIBLE else View.GONE
            requireView().findViewById<ErrorMessageView>(R.id.errorView).showOrHideError(
                state.errorText,
                repeatClickAction = { viewModel.loadData() }
            )

            // Null sections or a null list keep what is already shown, so a state that only
            // toggles progress does not clear the list.
            state.sections?.let(sectionsDecorator::setSections)
            state.timeTableList?.let(datesAdapter::update)
        }

        // Each action field is checked on its own, so an action carrying several non-null fields
        // runs all of them in this order: confirm, failure, close, then intent.
        viewModel.action.subscribe(this) { action ->
            action.showConfirmDialog?.run { showConfirmDialog(this.data) }
            action.showFailureDialog?.run { showFailureDialog() }
            action.closeScreenAction?.run { activity?.onBackPressed() }
            action.openIntent?.run { startActivity(this.data) }
        }
    }

    /**
     * Both buttons cancel the dialog through messageDialog, and only the confirm button then
     * reports the choice to the view model. The date string is formatted into the description
     * text.
     */
    private fun showConfirmDialog(date: String) {
        val dialogObject = ConfirmDialogObject(
            title = getString(R.string.scheduling_confirm_title),
            description = getString(R.string.scheduling_confirm_description, date),
            buttonText = getString(R.string.scheduling_confirm_button),
            onCloseButtonClickedAction = { messageDialog?.cancel() },
            onConfirmButtonClickedAction = {
                messageDialog?.cancel()
                viewModel.onSchedulingConfirmed()
            }
        )

        val view = requireContext().let(LayoutInflater::from)
            .inflate(R.layout.dialog_confirm, null) as ConfirmDialog
        view.populate(dialogObject)

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(view)
            .create()
        // The dialog window is made transparent so only the inflated custom view is drawn, without
        // the builder's default frame behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        messageDialog = dialog
    }

    /**
     * This dialog has a single button, which cancels the dialog and then leaves the screen through
     * back navigation.
     */
    private fun showFailureDialog() {
        val dialogObject = MessageDialogObject(
            imageId = R.drawable.ic_failure,
            description = getString(R.string.scheduling_failure_description),
            buttonText = getString(R.string.scheduling_failure_button),
            onConfirmButtonClickedAction = {
                messageDialog?.cancel()
                activity?.onBackPressed()
            }
        )

        val view = requireContext().let(LayoutInflater::from)
            .inflate(R.layout.dialog_message, null) as MessageDialog
        view.populate(dialogObject)

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(view)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        // Storing the dialog after show still works for the callbacks, because they only run on a
        // later click; storing it also replaces any earlier reference.
        messageDialog = dialog
    }
}
