/*
 * Shows sales offices and services on two pager tabs, driven by a ContactsViewModel from an
 * injected factory. inject must run before viewModel is first read, because the lazy getter needs
 * viewModelFactory. subscribe then renders each state into the adapters, error view and progress
 * view, and turns each action into a router call. For region selection it first registers a
 * fragment result listener, then navigates, and the result goes back to the view model.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.pagecontacts.R
import com.ralnevo.fenrevik.pagecontacts.di.SalesOfficesComponent
import com.ralnevo.fenrevik.pagecontacts.presentation.view.ContactsPagerAdapter
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.ContactsViewModel
import com.ralnevo.fenrevik.pagecontacts.router.OfficesRouter

import javax.inject.Inject

import kotlinx.android.synthetic.main.contacts_fragment.*

class ContactsFragment : SimpleFragment() {

    override val layoutId: Int
        get() = R.layout.contacts_fragment

    override val screenName: String
        get() = getString(R.string.contacts_title)

    @Inject
    lateinit var router: OfficesRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ContactsViewModel>
    // Created on first access and cached, and the provider scopes it to this fragment, so it
    // outlives configuration changes.
    private val viewModel: ContactsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ContactsViewModel::class.java)
    }

    // Built lazily because requireContext throws before the fragment is attached.
    private val adapter: ContactsPagerAdapter by lazy { ContactsPagerAdapter(requireContext()) }

    override fun inject(appProvider: AppProvider) =
        SalesOfficesComponent.init(appProvider).inject(this)

    override fun subscribe() = with(viewModel) {
        state.subscribe(viewLifecycleOwner) { state ->
            adapter.saleOfficesAdapter.update(state.saleItems)
            adapter.servicesAdapter.update(state.serviceItems)
            // The retry lambda calls loadData on the view model, because it sits inside
            // with(viewModel).
            errorView.showOrHideError(
                errorText = state.errorText,
                repeatClickAction = { loadData() }
            )
            progressView.visibility =
                if (state.isLoading) View.VISIBLE else View.GONE
        }
        action.subscribe(viewLifecycleOwner) { action ->
            action.openOffice?.let { router.openSingleOfficeScreen(this@ContactsFragment, it.data) }
            action.openService?.let { router.openSingleServiceScreen(this@ContactsFragment, it.data) }
            action.openDial?.let { router.openDialerScreen(this@ContactsFragment, it.data) }
            action.openLink?.let { router.openUrlScreen(this@ContactsFragment, it.data) }
            action.openRegionSelector?.let {
                // The listener goes in under the action's key before navigating, so the selector's
                // result reaches viewModel.onResult.
                setResultListener(it.data)
                router.openRegionSelector(this@ContactsFragment)
            }
        }
    }

    private fun setResultListener(requestKey: String) =
        setFragmentResultListener(requestKey) { key, bundle ->
            viewModel.onResult(key, bundle)
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        contactsViewPager.adapter = adapter
        contactsTabLayout.setupWithViewPager(contactsViewPager)
    }
}
