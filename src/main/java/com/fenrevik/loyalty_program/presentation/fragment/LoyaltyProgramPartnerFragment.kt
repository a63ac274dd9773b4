/*
 * Shows a single loyalty program partner screen. The partner id and category name are read from
 * the fragment arguments and passed to a dependency component that fills the injected fields.
 * After setup wires the toolbar back button and binds the tabs to the pager, the fragment renders
 * each view model state: error, progress, titles, the collapsing app bar and the pager pages. It
 * also hands each one-off action to the router. Arguments must come from createBundle, because
 * both keys are required on injection.
 */
package com.fenrevik.loyalty_program.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypePagerWithTitleAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.collapsingStateChange
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.di.LoyaltyProgramPartnerComponent
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnerViewModel
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter
import javax.inject.Inject

class LoyaltyProgramPartnerFragment : SimpleFragment() {

    override val layoutId: Int = R.layout.loyalty_program_partner_fragment

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LoyaltyProgramPartnerViewModel>

    /**
     * Resolved lazily, so the lateinit viewModelFactory must already be injected when viewModel is
     * first read; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal val viewModel: LoyaltyProgramPartnerViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[LoyaltyProgramPartnerViewModel::class.java]
    }

    @Inject
    lateinit var router: LoyaltyProgramRouter

    /**
     * Keeps the listener built for the previous state, so that the next emission can detach it
     * before creating a new one.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun inject(appProvider: AppProvider) {
        // requireArguments throws IllegalStateException when there are no arguments, and the !!
        // throws NullPointerException when a key is absent. Building the arguments with
        // createBundle provides both keys.
        val partnerId = requireArguments().getString(PARTNER_ID)!!
        val categoryName = requireArguments().getString(CATEGORY_NAME)!!
        LoyaltyProgramPartnerComponent.init(appProvider, partnerId, categoryName).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        // Tabs are bound before any adapter exists; their titles appear once subscribe sets a
        // ViewTypePagerWithTitleAdapter on the pager.
        requireView().findViewById<TabLayout>(R.id.partnerTabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.partnerViewPager))
    }

    override fun subscribe() {
        // Each emission redraws the whole screen from the state.
        viewModel.state.subscribeWith(viewLifecycleOwner) { state ->
            requireView().findViewById<ErrorMessageView>(R.id.errorView)
                .showOrHideError(
                    state.errorText,
                    repeatClickAction = {
                        viewModel.onRetryClicked()
                    }
                )
            requireView().findViewById<View>(R.id.progressView).visibility =
                if (state.isLoading) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.partnerNameView).text = state.title
            requireView().findViewById<TextView>(R.id.partnerCategoryNameView).text =
                state.subtitle
            // Without this removal, every state emission would leave an older listener attached to
            // the app bar alongside the new one.
            offsetChangedListener?.let {
                requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
                    .removeOnOffsetChangedListener(it)
            }
            offsetChangedListener = collapsingStateChange(
                appBarLayout = requireView().findViewById(R.id.appBarLayout),
                toolbar = requireView().findViewById(R.id.toolbar),
                title = state.title,
                subtitle = state.subtitle
            )

            // A null pagerObject leaves the current adapter and pages as they are. A non-null one
            // replaces the adapter, even if the pages are the same.
            state.pagerObject?.let { pagerObject ->
                requireView().findViewById<ViewPager>(R.id.partnerViewPager).adapter =
                    ViewTypePagerWithTitleAdapter(pagerObject)
            }
        }

        // The action's fields are checked separately, so one action with several non-null fields
        // triggers each matching router call, in the order promotion, phone, url, address.
        viewModel.action.subscribeWith(viewLifecycleOwner) { action ->
            action.openPromotion?.let { promotion ->
                router.openPromotion(this, promotion.data)
            }
            action.openPhoneNumber?.let { phone ->
                router.openPhoneNumber(this, phone.data)
            }
            action.openUrl?.let { url ->
                router.openUrl(this, url.data)
            }
            action.openAddress?.let { address ->
                router.openAddress(this, address.data)
            }
        }
    }

    override val screenName: String = "Партнер (карта лояльности)"

    companion object {
        private const val PARTNER_ID = "PARTNER_ID"
        private const val CATEGORY_NAME = "CATEGORY_NAME"

        /**
         * Builds the only arguments that inject accepts. For example, createBundle("42", "Cafe")
         * yields PARTNER_ID to "42" and CATEGORY_NAME to "Cafe".
         */
        fun createBundle(id: String, categoryName: String): Bundle = bundleOf(
            PARTNER_ID to id,
            CATEGORY_NAME to categoryName,
        )
    }
}
