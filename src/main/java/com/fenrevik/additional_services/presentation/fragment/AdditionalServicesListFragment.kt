/*
 * Shows a flat's additional services as a searchable list and routes the user onward. The flat id
 * from the arguments bundle seeds the DI component, whose factory backs the lazily built view
 * model, and that view model also serves as the base class's search interface. State emissions
 * refresh the adapter, progress indicator and error view. Action emissions become router calls
 * that open a single service or the history screen.
 */
package com.fenrevik.additional_services.presentation.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleSearchFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.di.AdditionalServicesComponent
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesListViewModel
import com.fenrevik.additional_services.router.AdditionalServicesRouter
import kotlinx.android.synthetic.main.additional_services_list_fragment.*
import javax.inject.Inject

private const val FLAT_ID_ARGS = "FLAT_ID_ARGS"

class AdditionalServicesListFragment : SimpleSearchFragment() {

    companion object {

        fun createBundle(flatId: String) = bundleOf(
            FLAT_ID_ARGS to flatId
        )
    }

    @Inject
    lateinit var router: AdditionalServicesRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdditionalServicesListViewModel>

    /**
     * Lazy so the lateinit factory is read only on first use, which must come after inject.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AdditionalServicesListViewModel::class.java)
    }

    /**
     * Gives the base search fragment the same view model instance that drives the list.
     */
    override fun searchInterface(): AdditionalServicesListViewModel = viewModel

    override fun toolbarView(): Toolbar = toolbar!!

    private val adapter = ViewTypesListAdapter()

    override val searchHint = R.string.additional_services_search_hint

    override val layoutId: Int = R.layout.additional_services_list_fragment

    override val screenName: String
        get() = getString(R.string.additional_services_list_title)

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            onNavigationClicked()
        }
        additionalServicesRecyclerView.adapter = adapter
        additionalServicesRecyclerView.disableChangeAnimations()
        // The menu is inflated before the base setup runs, so super.setupViews sees a toolbar that
        // already has it.
        toolbar.inflateMenu(R.menu.aditional_services)
        super.setupViews(savedInstanceState)
    }

    override fun inject(appProvider: AppProvider) {
        // A missing flat id falls back to an empty string.
        AdditionalServicesComponent
            .init(appProvider, requireArguments().getString(FLAT_ID_ARGS) ?: "")
            .inject(this)
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            adapter.submitList(it.items)
            progressView.isVisible = it.isLoading
            errorView.showOrHideError(it.errorText) {
                viewModel.onRetryClicked()
            }
        }
        // Both fields are checked on their own, so a single action with both set opens the service
        // and then the history.
        viewModel.action.subscribeWith(viewLifecycleOwner) {
            it.openService?.let {
                router.openService(thisFragment, it.flatId, it.serviceId, it.category)
            }
            it.openHistory?.let {
                router.openHistory(thisFragment, it.data)
            }
        }
    }
}
