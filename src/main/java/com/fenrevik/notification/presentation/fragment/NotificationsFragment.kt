/*
 * Shows notifications with paging, swipe-to-mark-read and a toolbar menu. Every user action goes
 * to the view model as an event, and the screen draws what comes back. setupViews wires the
 * adapter, the swipe helper, the toolbar handlers and the paging scroll listener onto the view.
 * renderViewState then replaces the list and sets the error, progress and empty views from each
 * state. Effects either show a single error dialog or navigate to the settings screen.
 */
package com.fenrevik.notification.presentation.fragment

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.listener.LoadPageScrollListener
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.fenrevik.notification.R
import com.fenrevik.notification.di.NotificationsComponent
import com.fenrevik.notification.presentation.callback.NotificationsSwipeCallback
import com.fenrevik.notification.presentation.state.NotificationsEffect
import com.fenrevik.notification.presentation.state.NotificationsEvent
import com.fenrevik.notification.presentation.state.NotificationsState
import com.fenrevik.notification.presentation.viewmodel.NotificationsViewModel

class NotificationsFragment : SimpleMviFragment<
        NotificationsState,
        NotificationsEffect,
        NotificationsEvent,
        NotificationsViewModel
        >() {

    @LayoutRes
    override val layoutId: Int = R.layout.notifications_fragment
    // Lazy, so viewModelFactory is read only on first access rather than when the fragment is
    // constructed.
    override val viewModel: NotificationsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(NotificationsViewModel::class.java)
    }

    override val screenName: String
        get() = getString(R.string.notifications_title)

    override fun inject(appProvider: AppProvider) {
        NotificationsComponent.init(appProvider).inject(this)
    }

    private var errorDialog: AlertDialog? = null

    // A field that lives longer than any one view. onDestroyView detaches it from the
    // RecyclerView.
    private val adapter = RecyclerListAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.notificationsRecyclerView).adapter = adapter

        // The callback reads rows through this same adapter, so swipe eligibility and the reported
        // id match the list on screen.
        val swipeCallback = NotificationsSwipeCallback(
            requireContext(),
            adapter
        ) { id ->
            processEvent(NotificationsEvent.NotificationSwiped(id))
        }
        // The helper is attached to the same RecyclerView that holds the adapter, so drags on its
        // rows reach the callback.
        ItemTouchHelper(swipeCallback)
            .attachToRecyclerView(requireView().findViewById(R.id.notificationsRecyclerView))
        requireView().findViewById<Toolbar>(R.id.notificationsToolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // нажатие на пункты меню тулбара
        requireView().findViewById<Toolbar>(R.id.notificationsToolbar).setOnMenuItemClickListener {
            // Menu ids not listed here map to null, and no event is sent for them.
            val event = when (it.itemId) {
                R.id.markAllAsRead -> NotificationsEvent.MarkAllAsReadClicked
                R.id.notificationsSettings -> NotificationsEvent.NotificationsSettingsClicked
                else -> null
            }
            event?.let(::processEvent)
            // Returning true marks every menu click as handled, including unmapped ids.
            true
        }

        requireView().findViewById<RecyclerView>(R.id.notificationsRecyclerView)
            .addOnScrollListener(
                LoadPageScrollListener {
                    // The fragment only reports that more is wanted. Whether a page loads is up to
                    // the view model.
                    processEvent(NotificationsEvent.LoadMore)
                }
            )
    }

    override fun onDestroyView() {
        // Detaching before super lets the old view go while the longer-lived adapter stays ready
        // for the next view.
        requireView().findViewById<RecyclerView>(R.id.notificationsRecyclerView).adapter = null
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroyView()
    }

    override fun renderViewState(viewState: NotificationsState) {
        // The list, error, progress and empty views are all set from each state, so no view keeps
        // a stale value.
        adapter.submitList(viewState.items)
        requireView().findViewById<ErrorMessageView>(R.id.notificationsErrorView)
            .showOrHideError(viewState.errorText) {
                processEvent(NotificationsEvent.RetryClicked)
            }
        requireView().findViewById<View>(R.id.notificationsProgressView).visibility =
            if (viewState.isProgressVisible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.notificationsEmptyView).visibility =
            if (viewState.isEmptyStateVisible) View.VISIBLE else View.GONE
    }

    override fun renderViewEffect(viewEffect: NotificationsEffect) {
        if (viewEffect is NotificationsEffect.ShowErrorDialog) {
            showAlert(viewEffect.text)
        } else if (viewEffect == NotificationsEffect.OpenNotificationSettings) {
            findNavController().navigate(
                NotificationsFragmentDirections.actionNotificationsFragmentToSettings()
            )
        }
    }

    private fun showAlert(message: String) {
        // Any dialog still showing is closed first, so repeated errors keep one dialog on screen.
        errorDialog?.dismiss()
        errorDialog = AlertUtils.showSimpleAlert(
            requireContext(),
            message,
            getString(R.string.ok)
        ) {
            errorDialog?.dismiss()
        }
    }
}
