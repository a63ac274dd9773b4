/*
 * Shows the list of registration options and opens the info screen when the view model asks for
 * it. The router and view model factory are injected first, and the lazy view model reads that
 * factory. setupViews binds the list to the single adapter, so the list exists before the state
 * subscription fills it. State updates drive the progress view, the error view with its retry, and
 * the content. One-shot actions arrive on a separate stream and only lead to navigation.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.flatregistration.R
import com.ralnevo.fenrevik.flatregistration.di.FlatRegistrationComponent
import com.ralnevo.fenrevik.flatregistration.presentation.registration.model.RegistrationVariablesScreenObject
import com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel.RegistrationVariablesViewModel
import com.ralnevo.fenrevik.flatregistration.router.FlatRegistrationRouter
import kotlinx.android.synthetic.main.fragment_registration_variables.*
import javax.inject.Inject

class RegistrationVariablesFragment : SimpleFragment() {

    @Inject
    lateinit var router: FlatRegistrationRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RegistrationVariablesViewModel>

    /**
     * Lazy, so viewModelFactory is read only on first use, after inject has filled it;
     * ViewModelProviders scopes the instance to this fragment.
     */
    private val viewModel: RegistrationVariablesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[RegistrationVariablesViewModel::class.java]
    }

    private val adapter = ViewTypesAdapter()

    override val layoutId: Int = R.layout.fragment_registration_variables

    override val screenName: String
        get() = getString(R.string.registration_variables_title)

    override fun inject(appProvider: AppProvider) {
        FlatRegistrationComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            // activity!! throws if the click arrives while the fragment is not attached to an
            // activity.
            router.moveToBack(activity!!)
        }

        apartmentRegistrationListView.apply {
            // Nested scrolling is turned off, so the list does not take part in nested scroll
            // handling with its parent.
            isNestedScrollingEnabled = false
            adapter = this@RegistrationVariablesFragment.adapter
        }
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) { state ->
            progressView.visibility = if (state.isProgressState) View.VISIBLE else View.GONE
            // Retry goes back to viewModel.loadData(), so its results come back through this same
            // state subscription.
            errorView.showOrHideError(
                errorText = state.errorText,
                repeatClickAction = { viewModel.loadData() }
            )
            // A state with null data leaves whatever was populated before on screen.
            state.data?.let { populate(it) }
        }

        viewModel.action.subscribe(this) { action ->
            with(action) {
                // Only a non-null openInfoScreen navigates, and its data is passed to the info
                // screen.
                openInfoScreen?.run { router.openRegistrationInfoScreen(this@RegistrationVariablesFragment, data) }
            }
        }
    }

    private fun populate(model: RegistrationVariablesScreenObject) {
        apartmentRegistrationTitleView.text = model.title
        apartmentRegistrationDescriptionView.text = model.description
        // Replaces the list items with the mapped buttons each time data arrives.
        adapter.update(model.buttons)
    }

}
