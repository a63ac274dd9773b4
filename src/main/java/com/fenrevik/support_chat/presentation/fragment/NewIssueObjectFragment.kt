/*
 * Shows the first step of creating a support issue: a list of options whose items, loading flag
 * and error text come from NewIssueObjectViewModel state. The fragment only renders and forwards
 * clicks. Navigation happens when the view model emits an action, and NewIssueRouter either opens
 * a new chat with the result data or moves on to place selection.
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
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.di.NewIssueComponent
import com.fenrevik.support_chat.presentation.router.NewIssueRouter
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueObjectViewModel
import kotlinx.android.synthetic.main.new_issue_object_fagment.*
import javax.inject.Inject

class NewIssueObjectFragment : SimpleFragment() {

    @Inject
    lateinit var router: NewIssueRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NewIssueObjectViewModel>

    /**
     * Lazy, so the injected lateinit factory is read only on first use. Reaching it before inject
     * has run throws UninitializedPropertyAccessException.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[NewIssueObjectViewModel::class.java]
    }

    override val layoutId = R.layout.new_issue_object_fagment
    override val screenName = ""

    private val adapter = ViewTypesListAdapter()

    override fun inject(appProvider: AppProvider) {
        NewIssueComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        newIssueRecyclerView.adapter = adapter
    }

    override fun subscribe() {
        // Every state emission redraws the whole screen: the list is replaced, the progress view
        // follows isLoading, and the error view is shown or hidden by errorText with retry sent
        // back to the view model.
        viewModel.state.subscribeWith(viewLifecycleOwner) { with(it) {
            adapter.submitList(items)
            progressView.isVisible = isLoading
            errorView.showOrHideError(
                errorText = errorText,
                repeatClickAction = { viewModel.onRetryClicked() }
            )
        } }

        // Observing on viewLifecycleOwner ties both subscriptions to the view's lifetime rather
        // than the fragment's.
        viewModel.action.subscribeWith(viewLifecycleOwner) { with(it) {
            // The two fields are checked independently, so an action carrying both would open the
            // chat and then the places screen.
            closeWithResult?.let {
                router.openNewChat(this@NewIssueObjectFragment, it.data)
            }
            if (navigateToPlace != null){
                router.openPlaces(this@NewIssueObjectFragment)
            }
        } }
    }
}
