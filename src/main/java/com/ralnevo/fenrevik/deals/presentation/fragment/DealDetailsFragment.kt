/*
 * Shows one deal's details screen, reading the deal id and share flag from its arguments and
 * handing them to the view model once subscriptions start. Views forward clicks and name edits to
 * the view model. Two streams come back: state snapshots redraw the progress, error, header,
 * status blocks and list, and one-off actions open other screens, dialogs or the popup menu. File
 * downloads run in a child dialog, and their results return through the event bus while the
 * fragment is started. The app bar scroll listener is replaced on every header update and removed
 * when the view is destroyed.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment

import android.os.Bundle
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.openDocument
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.di.DealsComponent
import com.ralnevo.fenrevik.deals.presentation.model.DealHeaderInfoItem
import com.ralnevo.fenrevik.deals.presentation.view.DealUsefulView
import com.ralnevo.fenrevik.deals.presentation.view.InspectionStatusView
import com.ralnevo.fenrevik.deals.presentation.viewmodel.DealDetailsViewModel
import com.ralnevo.fenrevik.deals.router.DealsRouter
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import com.fenrevik.support_chat.presentation.fragment.DownloadFileDialog
import com.fenrevik.support_chat.presentation.helper.DownloadFileCallback
import com.fenrevik.support_chat.utils.EventBus
import kotlinx.android.synthetic.main.fragment_deal_details.*
import javax.inject.Inject

class DealDetailsFragment : SimpleFragment(), DownloadFileCallback {

    override val layoutId: Int = R.layout.fragment_deal_details

    override fun inject(appProvider: AppProvider) {
        DealsComponent.init(appProvider).inject(this)
    }

    @Inject
    lateinit var router: DealsRouter

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DealDetailsViewModel>
    /**
     * Built lazily because the factory is injected, so the first access must come after inject has
     * run.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DealDetailsViewModel::class.java)
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached in
     * setupViews whenever the view is rebuilt.
     */
    private val adapter = ViewTypesAdapter()

    /**
     * Kept so the listener added for the previous header can be detached before a new one is
     * added.
     */
    private var scrollListener: AppBarScrollListener? = null

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Turns off the list's own nested scrolling, so scroll gestures are left to the layout
        // that contains it.
        dealDetailsListView.isNestedScrollingEnabled = false
        dealDetailsListView.adapter = adapter

        dealDetailsMenuButton.setOnClickListener {
            viewModel.onMenuClicked()
        }

        // Each edit is mirrored into the header address text at once; only the done callback
        // passes the final name to the view model.
        dealNameEditorView.setNameChangeListener {
            dealDetailsAddressView.text = it
        }
        dealNameEditorView.setCancelListener {
            viewModel.onNameEditingCanceled()
        }
        dealNameEditorView.setDoneListener {
            viewModel.onNameEditingDone(it)
        }
    }

    override fun subscribe() {
        // A missing arguments bundle falls back to id 0 and share false; createBundle writes both
        // keys.
        viewModel.setDealInfo(arguments?.getLong(DEAL_ID_EXTRA) ?: 0, arguments?.getBoolean(IS_SHARE_EXTRA) ?: false)

        // Each snapshot redraws every block, so fields that are null leave their views as the last
        // snapshot set them.
        viewModel.state.subscribe(this) { state ->
            progressView.isVisible = state.isProgressState

            // The retry action reloads data through the view model.
            errorView.showOrHideError(state.errorText, repeatClickAction = {
                viewModel.loadData()
            })

            state.headerInfo?.let {
                populateHeader(it)
            }

            // The top block is only ever made visible here; a later null value does not hide it
            // again.
            state.topUseful?.let {
                (dealDetailsTopUsefulView as DealUsefulView).populate(it)
                dealDetailsTopUsefulView.makeVisible()
            }

            // Unlike the top block, the inspection view is hidden whenever the status is null, and
            // it is populated only when the status is present.
            dealDetailsInspectionView.isVisible = state.inspectionStatus != null

            state.inspectionStatus?.let {
                (dealDetailsInspectionView as InspectionStatusView).populate(it)
            }

            state.listItem?.let {
                adapter.update(it)
            }
        }

        // Each action field is handled on its own, so one action object can trigger several of
        // these branches in the order written.
        viewModel.action.subscribe(this) { action ->
            action.openSchedulingScreen?.let {
                // The pair's first value is converted to Long for the deal id; the second is
                // passed through unchanged.
                router.openSchedulingScreen(this, it.data.first.toLong(), it.data.second)
            }

            action.showMessage?.let {
                Snackbar.make(dealDetailsContentLayout, it.data, Snackbar.LENGTH_SHORT).show()
            }

            action.openServiceCompanyScreen?.let {
                router.openServiceCompanyScreen(this, it.data)
            }

            action.openPaymentScheduleScreen?.let {
                router.openPaymentScheduleScreen(this, it.data.first.toLong(), it.data.second)
            }

            action.openFlatRegistrationScreen?.let {
                router.openFlatRegistrationScreen(this)
            }

            action.openInspectionDocsScreen?.let {
                router.openInspectionDocsScreen(this, it)
            }

            action.openDocScreen?.let {
                // Documents are downloaded inside the screen, not opened through the router.
                showFileLoaderDialog(it.data.url, it.data.realname)
            }

            action.openImageScreen?.let {
                router.openPhotoScreen(this, it.data)
            }

            action.openDocsScreen?.let {
                router.openDocsScreen(this, it.data)
            }

            action.showDeleteConfirmDialog?.let {
                showDeleteInspectConfirmDialog()
            }

            action.activateNameEditing?.let {
                dealNameEditorView.startEditing(it.data)
            }

            action.showPopupMenu?.let {
                showPopupMenu(it.data)
            }
        }
    }

    private fun populateHeader(data: DealHeaderInfoItem) {
        // Without this removal, every header update would add another listener and the toolbar
        // callbacks would pile up.
        scrollListener?.let {
            appBarLayout.removeOnOffsetChangedListener(it)
        }
        // One callback clears the title and sets the ic_back icon; the other shows the page title
        // with the ic_back_black icon.
        scrollListener = AppBarScrollListener(appBarLayout, {
            toolbar.title = ""
            toolbar.setNavigationIcon(R.drawable.ic_back)
        }, {
            toolbar.title = data.pageTitle
            toolbar.setNavigationIcon(R.drawable.ic_back_black)
        })
        appBarLayout.addOnOffsetChangedListener(scrollListener)
        dealDetailsAddressView.text = data.headerText
        dealDetailsImageView.load(data.headerBgUrl)
        dealDetailsLogoView.load(data.headerLogoUrl)
        dealDetailsStatusBackgroundView.background =   ContextCompat.getDrawable(requireContext(), data.status.backgroundId)
        // The status height is given in dp and is converted to pixels before being used as the
        // minimum height.
        dealDetailsStatusBackgroundView.minimumHeight = data.status.heightDp.toPx

        // Without a second image the view keeps whatever image it showed before.
        data.status.secondImageId?.let {
            dealDetailsStatusSecondView.setImageResource(it)
        }
        dealDetailsStatusView.text = data.status.visibleText

        dealDetailsProgressView.showOrHide(data.progress)
    }

    private fun showDeleteInspectConfirmDialog() {
        // The dialog is also stored in messageDialog, which both buttons cancel after they run.
        val alert = MaterialAlertDialogBuilder(context!!)
            .setTitle(R.string.inspection_delete_dialog_title)
            .setMessage(R.string.inspection_delete_dialog_text)
            .setPositiveButton(R.string.inspection_delete_dialog_positive) { _, _ ->
                viewModel.onInspectDeleteClicked()
                messageDialog?.cancel()
            }
            .setNegativeButton(R.string.inspection_delete_dialog_negative) { _, _ ->
                messageDialog?.cancel()
            }
            .create()
        alert.show()
        messageDialog = alert
    }

    private fun showFileLoaderDialog(url: String, name: String) {
        // Every download is given the ".pdf" extension and the current token from settings.
        DownloadFileDialog.showDialog(childFragmentManager, DownloadFile(url, name, ".pdf"), settings.token)
    }

    //DownloadFileCallback
    override fun onFailed() {
        // Sent through the event bus when a download started by showFileLoaderDialog fails.
        AlertUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.document_downloading_error),
            getString(R.string.ok)
        )
    }

    override fun onDownloaded(filePath: String) {
        openDocument(filePath)
    }

    private fun showPopupMenu(isHidden: Boolean) {
        val popup = PopupMenu(context, dealDetailsMenuButton)
        // The menu resource depends on whether the deal is hidden, so only the matching show or
        // hide item is offered.
        popup.menuInflater.inflate(
            if (isHidden) R.menu.menu_deal_hidden else R.menu.menu_deal,
            popup.menu
        )
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_rename -> viewModel.onRenameClicked()
                R.id.action_show -> viewModel.onShowClicked()
                R.id.action_hide -> viewModel.onHideClicked()
            }
            // Returning true marks every click as handled, including items that match no branch.
            true
        }
        popup.show()
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so download results arriving while the
        // fragment is stopped do not reach it.
        EventBus.getInstance().register(DownloadFileCallback::class.java, this)
    }

    override fun onStop() {
        EventBus.getInstance().unregister(DownloadFileCallback::class.java, this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaches the listener from the app bar before the view goes away, so it keeps no
        // reference to the old toolbar.
        scrollListener?.let {
            appBarLayout.removeOnOffsetChangedListener(it)
        }
        super.onDestroyView()
    }

    companion object {
        private const val DEAL_ID_EXTRA = "DEAL_ID_EXTRA"
        private const val IS_SHARE_EXTRA = "IS_SHARE_EXTRA"

        /**
         * Builds the arguments that subscribe reads back, under the same two keys.
         */
        fun createBundle(dealId: Long, isShare: Boolean): Bundle {
            return bundleOf(DEAL_ID_EXTRA to dealId, IS_SHARE_EXTRA to isShare)
        }
    }

    override val screenName: String = "Детальная страница объекта Договоры ДУ/ЖНК"
}
