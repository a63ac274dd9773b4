/*
 * Shows the details of one flat and lets the user rename it, delete it or remove viewers. The flat
 * id comes from the fragment arguments built by createBundle, and inject passes it to
 * FlatComponent, which fills router and viewModelFactory. Once the view exists, the view model is
 * told to load. Its state stream drives the progress, error and card views through populate, and
 * its action stream opens other screens through the router or shows dialogs. The fragment keeps
 * two pieces of state: scrollListener, which is replaced on every populate and detached in
 * onDestroyView, and messageDialog, which holds whichever dialog is open so its buttons can cancel
 * it.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnevo.fenrevik.basedeals.flat.response.OwnershipType
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.showKeyboard
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.di.FlatComponent
import com.ralnevo.fenrevik.flat.presentation.flat.model.FlatDetailsScreenObject
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.FlatDetailsViewModel
import com.ralnevo.fenrevik.flat.router.FlatRouter
import kotlinx.android.synthetic.main.fragment_flat_details.*
import javax.inject.Inject

class FlatDetailsFragment : SimpleFragment() {

    override val layoutId: Int = R.layout.fragment_flat_details

    override val screenName: String
        get() = "Детальная страница обьекта СК"

    @Inject
    lateinit var router: FlatRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FlatDetailsViewModel>

    /**
     * This is lazy so the factory is read only after inject has filled the lateinit field; reading
     * viewModel earlier would throw.
     */
    private val viewModel: FlatDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(FlatDetailsViewModel::class.java)
    }

    private val adapter: ViewTypesListAdapter = ViewTypesListAdapter()

    /**
     * Holds the listener currently attached to appBarLayout so that populate and onDestroyView can
     * detach it. It is null until the first populate.
     */
    private var scrollListener: AppBarScrollListener? = null

    override fun inject(appProvider: AppProvider) {
        // requireArguments throws if the fragment was created without arguments, so callers must
        // set the result of createBundle as the arguments.
        val flatId: Long = requireArguments().getLong(FLAT_ID_KEY)
        FlatComponent.init(appProvider, flatId).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the view model's work only once the views exist, so state emitted in response can
        // be rendered.
        viewModel.onViewCreated()
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        toolbar.setNavigationOnClickListener { router.moveToBack(activity!!) }

        flatDetailsMenuButton.setOnClickListener { showPopupMenu() }

        flatDetailsListView.adapter = adapter

        // Only the Done action commits a rename; other IME actions are ignored.
        flatDetailsNameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                flatDetailsNameInput.clearFocus()
                viewModel.onRenamed(flatDetailsNameInput.text.toString())
            }
            // Returning false leaves the event unconsumed, so the system's default Done handling
            // still runs after the rename.
            return@setOnEditorActionListener false
        }
    }


    private fun showPopupMenu() {
        val popupMenu =
            PopupMenu(context, flatDetailsMenuButton)
        popupMenu.menuInflater.inflate(R.menu.menu_flat_details, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_rename -> {
                    // This only focuses the input and opens the keyboard; the rename itself is
                    // sent when the user presses Done.
                    flatDetailsNameInput.showKeyboard(true)
                }
                R.id.action_delete -> {
                    viewModel.onDeleteClicked()
                }
            }
            // Every click is reported as handled, including ids that match neither branch.
            true
        }
        popupMenu.show()
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) { state ->
            with(state) {
                progressView.visibility = if (isProgressState) View.VISIBLE else View.GONE
                flatDetailsCardProgress.visibility = if (isCardProgressState) View.VISIBLE else View.GONE
                // This is the inverse of the card spinner. INVISIBLE rather than GONE keeps the
                // content's space in the layout while the card is loading.
                flatDetailsCardContent.visibility = if (isCardProgressState) View.INVISIBLE else View.VISIBLE
                // The retry action reloads through loadData.
                errorView.showOrHideError(errorText,
                    repeatClickAction = { viewModel.loadData() })
                // The with block yields data, so populate runs only when the state carries a
                // model. A state without data leaves the previous content on screen.
                data
            }?.let { populate(it) }
        }

        // Each action field is optional. A single emission may carry several of them, and they are
        // handled in the order written here.
        viewModel.action.subscribe(this) { action ->
            action.showDeleteFlatConfirmationDialog
                ?.let { showDeleteFlatConfirmationDialog(it.data) }
            action.showDeleteViewerConfirmationDialog
                ?.let { showDeleteViewerConfirmationDialog(it.data.toInt()) }
            action.openSingleNewsScreen?.let { router.openSingleNewsScreen(thisFragment, it.data) }
            action.openNewsScreen?.let { router.openNewsScreen(thisFragment, it.data.toLong()) }
            action.openAddCountersValueScreen?.let { router.openAddCountersValueScreen(thisFragment, it.data.toLong()) }
            action.openPayForFlatScreen?.let { router.openPayForFlatScreen(thisFragment, it.data.toLong()) }
            action.openPaymentsHistoryScreen?.let { router.openPaymentsHistoryScreen(thisFragment, it.data) }
            action.openCountersHistoryScreen?.let { router.openCountersHistoryScreen(thisFragment, it.data) }
            action.closeScreen?.let { findNavController().popBackStack() }
            action.openAdditionalServicesScreen?.let { router.openAdditionalServices(thisFragment, it.data.toLong()) }
            action.showErrorDialog?.let { showDeleteErrorDialog(it.data) }
            action.openFlatInvoicesScreen?.let { router.openFlatInvoicesScreen(thisFragment, it.data) }
            action.openPayment?.let { payment ->
                setResultListener(payment.requestKey)
                router.openPayment(this, payment)
            }
            action.openSuccessScreen?.let { router.openSuccessScreen(this) }
            action.openAddViewerScreen?.data?.let { pair ->
                val flatDetails = pair.first
                val requestKey = pair.second
                // Same order as for payments: the pair's second value is the request key, which is
                // registered before the screen for adding a viewer opens.
                setResultListener(requestKey)
                router.openAddViewerScreen(this, flatDetails)
            }
        }
    }

    private fun setResultListener(requestKey: String) {
        // Both the key and the bundle are forwarded, so the view model can tell which flow a
        // result belongs to.
        setFragmentResultListener(requestKey) { resultKey, bundle ->
            viewModel.onResult(bundle, resultKey)
        }
    }

    private fun populate(model: FlatDetailsScreenObject) {
        // The old listener is detached first; otherwise each state emission would stack another
        // listener that still refers to an older model's name.
        scrollListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }

        // The two callbacks clear the toolbar title or set it to the flat name, depending on what
        // AppBarScrollListener reports about the app bar's offset.
        scrollListener = AppBarScrollListener(appBarLayout,
            { toolbar.title = "" },
            { toolbar.title = model.name })
                .also { appBarLayout.addOnOffsetChangedListener(it) }

        flatDetailsNameInput.setText(model.name)
        flatDetailsAddressView.text = model.address
        flatDetailsAccountView.text = model.flatAccountNumber
        flatDetailsInfoView.makeVisible()
        // The owner flag is visible only for VIEWER, but its text is set for every ownership type.
        flatDetailsOwnerFlagView.visibility =
            if (model.ownershipType == OwnershipType.VIEWER) View.VISIBLE else View.GONE
        flatDetailsOwnerFlagView.text = model.ownershipType.displayName

        adapter.submitList(model.list)
    }

    private fun showDeleteFlatConfirmationDialog(flatName: String) {
        // The flat name is substituted into the formatted message string.
        val message = getString(R.string.flat_delete_message, flatName)
        MaterialAlertDialogBuilder(context!!)
            .setTitle(R.string.flat_delete_header)
            .setMessage(message)
            .setPositiveButton(R.string.flat_delete_positive) { _, _ ->
                messageDialog?.cancel()
                // The dialog is cancelled before the view model is told that deletion was
                // confirmed.
                viewModel.onDeleteConfirmed()
            }.setNegativeButton(R.string.flat_delete_negative) { _, _ ->
                messageDialog?.cancel()
            }.create().also {
                it.show()
                // Storing the dialog lets the button handlers cancel it. Each new dialog
                // overwrites the previous reference.
                messageDialog = it
            }
    }

    private fun showDeleteViewerConfirmationDialog(viewerId: Int) {
        val message = getString(R.string.viewer_delete_message)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.viewer_delete_header)
            .setMessage(message)
            .setPositiveButton(R.string.viewer_delete_positive) { _, _ ->
                messageDialog?.cancel()
                // The viewer id captured when the dialog was built is the one sent to the view
                // model.
                viewModel.onDeleteViewerConfirmed(viewerId)
            }.setNegativeButton(R.string.viewer_delete_negative) { _, _ ->
                messageDialog?.cancel()
            }.create().also {
                it.show()
                messageDialog = it
            }
    }

    private fun showDeleteErrorDialog(text: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(text)
            .setPositiveButton(R.string.ok) { _, _ ->
                messageDialog?.cancel()
            }.create().also {
                it.show()
                // Like the other dialogs, this replaces messageDialog, so only the most recently
                // shown dialog can be cancelled through it.
                messageDialog = it
            }
    }

    override fun onDestroyView() {
        // The listener is detached while appBarLayout is still reachable, before the base class
        // tears the view down.
        scrollListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        super.onDestroyView()
    }

    companion object {

        private const val FLAT_ID_KEY = "FLAT_ID_KEY"

        /**
         * Stores the id under the same key that inject reads, so this bundle must be used as the
         * fragment's arguments.
         */
        fun createBundle(flatId: Long) = bundleOf(FLAT_ID_KEY to flatId)

    }
}
