/*
 * Shows notification settings as a list of switches and sends each toggle to the view model as an
 * event. The screen redraws from the states and effects the view model emits. renderViewState
 * replaces the list and shows or hides the error and progress views for each state.
 * renderViewEffect turns an error effect into a dialog. errorDialog holds at most one dialog: a
 * new error replaces it, and it is dismissed when the view is destroyed.
 */
package com.fenrevik.notification.presentation.fragment

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.compound.SwitchItemViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.fenrevik.notification.R
import com.fenrevik.notification.di.NotificationSettingsComponent
import com.fenrevik.notification.presentation.state.NotificationSettingsEffect
import com.fenrevik.notification.presentation.state.NotificationSettingsEvent
import com.fenrevik.notification.presentation.state.NotificationSettingsState
import com.fenrevik.notification.presentation.viewmodel.NotificationSettingsViewModel

class NotificationSettingsFragment : SimpleMviFragment<
        NotificationSettingsState,
        NotificationSettingsEffect,
        NotificationSettingsEvent,
        NotificationSettingsViewModel
        >() {

    @LayoutRes
    override val layoutId: Int = R.layout.notification_settings_fragment

    // Resolved lazily, so viewModelFactory is read on first use rather than at construction.
    // ViewModelProviders keeps one instance for this fragment across configuration changes.
    override val viewModel: NotificationSettingsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(NotificationSettingsViewModel::class.java)
    }

    override fun inject(appProvider: AppProvider) {
        NotificationSettingsComponent.init(appProvider)
            .inject(this)
    }

    override val screenName: String
        get() = getString(R.string.notification_settings_title)

    private var errorDialog: AlertDialog? = null

    // Built together with the fragment, so it outlives any single view. Each switch change reports
    // its item id and its new checked value.
    private val adapter = RecyclerListAdapter(
        SwitchItemViewHolderCreator { id, isChecked ->
            val event = NotificationSettingsEvent.OnCheckedChanged(
                id, isChecked
            )
            processEvent(event)
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.settingsToolbar).setNavigationOnClickListener {
            // activity is null when the fragment is detached, and then the click does nothing.
            activity?.onBackPressed()
        }
        requireView().findViewById<RecyclerView>(R.id.settingsRecyclerView).adapter = adapter
    }

    override fun renderViewState(viewState: NotificationSettingsState) {
        // Every state redraws the whole screen. The list is replaced from items, and the error
        // view's retry button sends RetryClicked.
        adapter.submitList(viewState.items)
        requireView().findViewById<ErrorMessageView>(R.id.settingsErrorView)
            .showOrHideError(viewState.errorText) {
                processEvent(NotificationSettingsEvent.RetryClicked)
            }
        requireView().findViewById<View>(R.id.settingsProgressView).visibility =
            if (viewState.isProgressVisible) View.VISIBLE else View.GONE
    }

    override fun renderViewEffect(viewEffect: NotificationSettingsEffect) {
        if (viewEffect is NotificationSettingsEffect.ShowErrorDialog) {
            showAlert(viewEffect.text)
        }
    }

    private fun showAlert(message: String) {
        // An older dialog still on screen is dismissed first, so repeated errors do not stack
        // dialogs. The OK button closes the dialog now held in errorDialog.
        errorDialog?.dismiss()
        errorDialog = AlertUtils.showSimpleAlert(
            requireContext(),
            message,
            getString(R.string.ok)
        ) {
            errorDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super so it does not outlive the view it was shown over.
        // The field is nulled so the next view starts with no dialog.
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroyView()
    }
}
