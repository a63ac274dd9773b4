/*
 * Renders the More screen: a list, a sign-in button and a progress indicator, all driven by
 * MorePageViewModel state. Navigation happens only in response to one-shot actions. The inject
 * method fills the router, the settings and the factory via MoreComponent. The setupViews method
 * attaches the adapter and forwards sign-in clicks to the view model. The subscribe method renders
 * state and maps each action field to a MoreRouter call or a bottom dialog. The onStart and
 * onHiddenChanged callbacks are passed to the view model, so it also learns when the screen
 * becomes visible again.
 */
package com.ralnevo.fenrevik.pagemore.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.basedialog.InformationBottomDialog
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.pagemore.R
import com.ralnevo.fenrevik.pagemore.di.MoreComponent
import com.ralnevo.fenrevik.pagemore.router.MoreRouter
import com.ralnevo.fenrevik.pagemore.viewmodel.MorePageViewModel
import kotlinx.android.synthetic.main.fragment_more_page.*
import javax.inject.Inject

open class MorePageFragment : SimpleFragment() {

    /**
     * Every navigation call receives this fragment as its origin.
     */
    @Inject
    lateinit var router: MoreRouter

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MorePageViewModel>

    /**
     * Lazy because viewModelFactory is only available after inject has run.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(MorePageViewModel::class.java)
    }

    /**
     * The adapter lives with the fragment and is reattached to the RecyclerView in setupViews.
     */
    private val moreAdapter = ViewTypesListAdapter()

    override val layoutId: Int = R.layout.fragment_more_page

    override val screenName: String
        get() = getString(R.string.more_title)

    override fun inject(appProvider: AppProvider) {
        MoreComponent
            .init(appProvider)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        moreRecyclerView.disableChangeAnimations()
        moreRecyclerView.adapter = moreAdapter
        // The click goes to the view model instead of the router, and the sign-in screen opens
        // only when an action with openSignIn arrives.
        moreSignInButton.setOnClickListener {
            viewModel.onSignInClicked()
        }
    }

    override fun subscribe() {
        // Each emission sets the list and both visibilities at once, so the UI always matches the
        // latest state.
        viewModel.state.subscribeWith(viewLifecycleOwner) { state -> with(state) {
            moreAdapter.submitList(items)
            moreSignInButton.isVisible = isSignInVisible
            progressView.isVisible = isLoading
        } }

        // Each action field is checked on its own, so if several are non-null in one action they
        // all run, in the order written.
        viewModel.action.subscribeWith(viewLifecycleOwner) { action -> with(action) {
            // showVersion is the only action whose payload is used, as the dialog text.
            showVersion?.let {
                InformationBottomDialog.show(
                    fragmentManager = childFragmentManager,
                    information = it.data
                )
            }
            // For these fields only presence matters, and any data they carry is ignored.
            if (openStore != null) {
                router.openStoreApp(this@MorePageFragment)
            }
            if (openGuestApp != null) {
                router.openGuestMainScreen(this@MorePageFragment)
            }
            if (openFavourites != null) {
                router.openFavourites(this@MorePageFragment)
            }
            if (openComparable != null) {
                router.openComparable(this@MorePageFragment)
            }
            if (openSignIn != null) {
                router.openSignIn(this@MorePageFragment)
            }
            if (openDocuments != null) {
                router.openDocuments(this@MorePageFragment)
            }
            if (openNotifications != null) {
                router.openNotifications(this@MorePageFragment)
            }
        } }
    }

    /**
     * The view model is notified after the superclass start logic has run.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    /**
     * This callback fires when the fragment is shown or hidden by a transaction without its view
     * being destroyed, so onStart alone would miss those returns.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewModel.onHiddenChanged(hidden)
    }

    private fun inflateMenu(isDisplayRawError: Boolean) {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.more)
        toolbar.menu.findItem(R.id.showRawErrorAction).isVisible = !isDisplayRawError
        toolbar.menu.findItem(R.id.showProcessedErrorAction).isVisible = isDisplayRawError
        toolbar.setOnMenuItemClickListener { item ->
            val displayRawError = item.itemId == R.id.showRawErrorAction
            settings.isDisplayRawError = displayRawError
            inflateMenu(displayRawError)
            true
        }
    }


}
