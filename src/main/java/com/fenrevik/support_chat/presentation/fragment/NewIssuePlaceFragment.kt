/*
 * Shows the place-selection step of a new support issue. Its list, progress and error views are
 * driven by NewIssuePlaceViewModel state, and a visible back button reports clicks to that view
 * model. Navigation is decided by the view model's actions, which NewIssueRouter carries out by
 * going back or opening category selection.
 */
package com.fenrevik.support_chat.presentation.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.di.NewIssueComponent
import com.fenrevik.support_chat.presentation.router.NewIssueRouter
import com.fenrevik.support_chat.presentation.viewmodel.NewIssuePlaceViewModel
import kotlinx.android.synthetic.main.new_issue_place_fagment.*
import javax.inject.Inject

class NewIssuePlaceFragment : SimpleFragment() {

    @Inject
    lateinit var router: NewIssueRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NewIssuePlaceViewModel>

    /**
     * The factory is a lateinit set by inject, and this lazy delegate defers reading it until
     * first access. Earlier access fails with UninitializedPropertyAccessException.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[NewIssuePlaceViewModel::class.java]
    }

    override val layoutId = R.layout.new_issue_place_fagment
    override val screenName = ""

    private val adapter = ViewTypesListAdapter()

    override fun inject(appProvider: AppProvider) {
        NewIssueComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        newIssueRecyclerView.adapter = adapter
        // The back button is made visible here, since going back is routed through the view model
        // instead of being handled directly.
        newIssueBackButton.makeVisible()
        newIssueBackButton.setOnClickListener { viewModel.onBackClicked() }
    }

    override fun subscribe() {
        // Each state redraws the screen as a whole: the list is resubmitted, progress follows
        // isLoading, and the error view uses errorText with a retry that calls onRetryClicked.
        viewModel.state.subscribeWith(viewLifecycleOwner) { with(it) {
            adapter.submitList(items)
            progressView.isVisible = isLoading
            errorView.showOrHideError(
                errorText = errorText,
                repeatClickAction = { viewModel.onRetryClicked() }
            )
        } }

        viewModel.action.subscribeWith(viewLifecycleOwner) { with(it) {
            // Both checks only test for presence, not the values, and run one after another. An
            // action with goBack and navigateToCategory both set would trigger both router calls.
            if (goBack != null){
                router.goBack(this@NewIssuePlaceFragment)
            }
            if (navigateToCategory != null){
                router.openCategories(this@NewIssuePlaceFragment)
            }
        } }
    }
}
