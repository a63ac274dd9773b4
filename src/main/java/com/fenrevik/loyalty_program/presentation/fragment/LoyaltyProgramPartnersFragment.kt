/*
 * Shows a list of loyalty program partners, with an error view and a progress indicator, and
 * routes the user to a partner screen or a region selector. Dagger injects the view model factory
 * and the router, and the base class receives the view model as its search interface. Each state
 * emission redraws the screen, while one-off actions trigger navigation. A selector result comes
 * back through a fragment result listener whose key is supplied by the action, and is passed on to
 * the view model.
 */
package com.fenrevik.loyalty_program.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleSearchFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.di.LoyaltyProgramPartnersComponent
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnersViewModel
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter
import javax.inject.Inject

class LoyaltyProgramPartnersFragment: SimpleSearchFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LoyaltyProgramPartnersViewModel>

    /**
     * Lazy because the factory is only set by inject, so the view model must not be read before
     * injection has run.
     */
    internal val viewModel: LoyaltyProgramPartnersViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoyaltyProgramPartnersViewModel::class.java)
    }

    @Inject
    lateinit var router: LoyaltyProgramRouter

    /**
     * Created once per fragment instance, so it can outlive the view and is attached to the
     * RecyclerView again each time setupViews runs.
     */
    private val adapter = ViewTypesListAdapter()

    override val layoutId: Int = R.layout.loyalty_program_partners_fragment
    override val screenName: String
        get() = getString(R.string.loyalty_program_partners_title)
    override fun searchInterface(): LoyaltyProgramPartnersViewModel = viewModel
    /**
     * Uses requireView, so this throws if the base class calls it while no view exists.
     */
    override fun toolbarView(): Toolbar = requireView().findViewById(R.id.toolbar)

    override val searchHint: Int = R.string.partners_search_hint
    override fun inject(appProvider: AppProvider) {
        LoyaltyProgramPartnersComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onNavigationClicked()
        }
        requireView().findViewById<RecyclerView>(R.id.loyaltyProgramPartnersRecyclerView).adapter =
            adapter
        requireView().findViewById<RecyclerView>(R.id.loyaltyProgramPartnersRecyclerView)
            .disableChangeAnimations()
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.partners)
        // The base setup is called last, so it runs after the adapter is attached and the partners
        // menu is inflated.
        super.setupViews(savedInstanceState)
    }

    override fun subscribe() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed. Each emission
        // replaces the list, the error state and the progress visibility together.
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            adapter.submitList(it.items)

            requireView().findViewById<ErrorMessageView>(R.id.errorView)
                .showOrHideError(it.errorText) {
                    viewModel.onRetryClicked()
                }

            requireView().findViewById<View>(R.id.progressView).isVisible = it.isLoading
        }

        viewModel.action.subscribeWith(viewLifecycleOwner) {
            // Both fields are checked separately, so a single action can both open a partner and
            // open the selector.
            it.openPartnerScreen?.data?.let { (partnerId, partnerTitle) ->
                router.openPartner(this, partnerId, partnerTitle)
            }
            it.openSelector?.let { selector ->
                setResultListener(selector.data)
                router.openRegionSelector(this)
            }
        }
    }

    /**
     * Registering again with the same key replaces the earlier listener rather than adding a
     * second one.
     */
    private fun setResultListener(requestKey: String) {
        setFragmentResultListener(requestKey) { key, bundle ->
            viewModel.onResult(key, bundle)
        }
    }
}
