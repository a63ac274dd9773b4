/*
 * Shows the registration info screen: two titled tabs in a pager, a call button showing a phone
 * number, and a help-request button. Dependencies come from FlatRegistrationComponent, built with
 * the URL that createBundle stored in the arguments. subscribe renders
 * RegistrationVariableInfoViewModel state as progress, error with retry, or data, and hands its
 * actions to FlatRegistrationRouter. The view model is created lazily from the injected factory,
 * so it must not be touched before inject has run.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypePagerWithTitleAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.SubtitleTitleVerticalButton
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.SubtitleTitleVerticalItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypeListViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.flatregistration.R
import com.ralnevo.fenrevik.flatregistration.di.FlatRegistrationComponent
import com.ralnevo.fenrevik.flatregistration.presentation.registration.model.RegistrationVariableInfoScreenObject
import com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel.RegistrationVariableInfoViewModel
import com.ralnevo.fenrevik.flatregistration.router.FlatRegistrationRouter
import kotlinx.android.synthetic.main.fragment_registration_variable_info.*
import javax.inject.Inject

class RegistrationInfoFragment : SimpleFragment() {

    @Inject
    lateinit var router: FlatRegistrationRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RegistrationVariableInfoViewModel>

    override val layoutId: Int = R.layout.fragment_registration_variable_info
    override val screenName: String
        get() = getString(R.string.registration_variables_title)

    /**
     * Lazy creation defers the factory lookup until first use; reading it before inject fails
     * because viewModelFactory is lateinit.
     */
    private val viewModel: RegistrationVariableInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RegistrationVariableInfoViewModel::class.java)
    }

    override fun inject(appProvider: AppProvider) {
        // requireArguments throws if the fragment has no arguments; a bundle without URL_KEY gives
        // the component an empty URL instead.
        FlatRegistrationComponent.init(appProvider, requireArguments().getString(URL_KEY) ?: "").inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            // activity!! throws if the fragment is no longer attached when the toolbar is tapped.
            router.moveToBack(activity!!)
        }

        registrationInfoRequestButton.setOnClickListener {
            viewModel.onRequestHelpClicked()
        }

        // The tabs mirror the pager, so their titles only appear once populate sets the adapter.
        registrationInfoTabsLayout.setupWithViewPager(registrationInfoViewPager)
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) {
            progressView.isVisible = it.isProgressState
            // The retry lambda reloads through the view model, which then pushes progress and
            // later data or error back here.
            errorView.showOrHideError(it.errorText) { viewModel.loadData() }
            it.data?.let(::populate)
        }

        viewModel.action.subscribe(this) {
            // Inside run, this is the DataAction, so the fragment is named explicitly for the
            // router.
            it.openCallScreen?.run { router.openCallScreen(this@RegistrationInfoFragment, data) }
            it.showRequestHelpDialog?.run { router.showRequestHelpDialog(this@RegistrationInfoFragment) }
        }
    }

    /**
     * Each Data state builds a fresh adapter, replacing the pages and titles of any earlier state.
     */
    private fun populate(model: RegistrationVariableInfoScreenObject) {
        toolbar.title = model.title

        // The pager holds the self and the fenrevik tabs.
        val viewPagerAdapter = ViewTypePagerWithTitleAdapter(listOf(getString(R.string.registration_info_self) to ViewTypeListViewObject(model.selfTabData), getString(R.string.registration_info_fenrevik) to ViewTypeListViewObject(model.fenrevikTabData)))
        registrationInfoViewPager.adapter = viewPagerAdapter

        // Re-measure so the wrap-content pager adapts to the new page content
        registrationInfoViewPager.measure(
                View.MeasureSpec.makeMeasureSpec(registrationInfoViewPager.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        (registrationInfoCallButton as SubtitleTitleVerticalButton).populate(SubtitleTitleVerticalItem(
                title = model.phoneNumber,
                subtitle = getString(R.string.registration_info_call),
                clickAction = { viewModel.onPhoneClicked() }
        ))
    }

    companion object {

        /**
         * The URL stored here under URL_KEY is what inject reads back when it builds the
         * component.
         */
        fun createBundle(url: String): Bundle {
            return bundleOf(URL_KEY to url)
        }

        private const val URL_KEY = "URL_KEY"
    }
}
