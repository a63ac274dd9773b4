/*
 * Shows one loyalty-program promotion on a screen with a collapsing app bar, an image header and a
 * list. The promotion, partner and category values arrive as fragment arguments and feed a DI
 * component that injects the router and the view model factory. Each state update from the view
 * model redraws the image, list, progress and error views. Each action update goes to the router
 * to open a phone number, URL, address or support chat.
 */
package com.fenrevik.loyalty_program.presentation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.load
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.di.LoyaltyProgramPromotionComponent
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPromotionViewModel
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter
import kotlinx.android.synthetic.main.loyalty_promotion_fragment.*
import javax.inject.Inject

private const val EXPANDED_TOOLBAR_TITLE = ""

class LoyaltyProgramPromotionFragment : SimpleFragment() {

	companion object {

		private const val PROMOTION_ID = "PROMOTION_ID"
		private const val PARTNER_ID = "PARTNER_ID"
		private const val CATEGORY_NAME = "CATEGORY_NAME"


		/**
		 * Builds the arguments that inject reads back; all three keys must be set, because inject
		 * unwraps each one with !!.
		 */
		fun createBundle(
			id: String,
			partnerId: String,
			categoryName: String
		) = bundleOf(
			PROMOTION_ID to id,
			PARTNER_ID to partnerId,
			CATEGORY_NAME to categoryName
		)

	}


	@Inject
	lateinit var router: LoyaltyProgramRouter

	private var scrollListener: AppBarScrollListener? = null

	@Inject
	lateinit var viewModelFactory: ViewModelFactory<LoyaltyProgramPromotionViewModel>

	/**
	 * Lazy so that the factory is read only on first access, in subscribe, after inject has filled
	 * the lateinit field.
	 */
	private val viewModel: LoyaltyProgramPromotionViewModel by lazy {
		ViewModelProviders.of(this, viewModelFactory).get(LoyaltyProgramPromotionViewModel::class.java)
	}

	private val adapter = ViewTypesListAdapter()

	override val layoutId: Int = R.layout.loyalty_promotion_fragment

	override fun inject(appProvider: AppProvider) {
		// A missing arguments bundle or key throws here; the values scope the injected view model
		// to this one promotion.
		val promotionId = arguments!!.getString(PROMOTION_ID)!!
		val partnerId = arguments!!.getString(PARTNER_ID)!!
		val categoryName = arguments!!.getString(CATEGORY_NAME)!!
		LoyaltyProgramPromotionComponent.init(appProvider, promotionId, partnerId, categoryName).inject(this)
	}

	override fun setupViews(savedInstanceState: Bundle?) {
		toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
		promotionRecyclerView.adapter = adapter
	}

	override fun subscribe() {
		// Bound to viewLifecycleOwner, so updates stop once the view is destroyed; each emission
		// sets every view from the full state.
		viewModel.state.subscribeWith(viewLifecycleOwner) { state ->
			state.title?.let { addScrollListener(it) }
			promotionImageView.load(state.imageUrl)
			adapter.submitList(state.items)
			progressView.isVisible = state.isLoading
			errorView.showOrHideError(
				errorText = state.errorText,
				repeatClickAction = { viewModel.onRetryClicked() }
			)
		}
		// Several event fields can be set in one emission, and they are handled in this order:
		// phone, URL, address, support chat.
		viewModel.action.subscribeWith(viewLifecycleOwner) { action ->
			action.openPhoneNumber?.let { event ->
				router.openPhoneNumber(this@LoyaltyProgramPromotionFragment, event.data)
			}
			action.openUrl?.let { event ->
				router.openUrl(this@LoyaltyProgramPromotionFragment, event.data)
			}
			action.openAddress?.let { event ->
				router.openAddress(this@LoyaltyProgramPromotionFragment, event.data)
			}
			action.openSupportChat?.let {
				router.openSupportChat(thisFragment)
			}
		}
	}

	// Shows the title in the toolbar only while the app bar is collapsed
	private fun addScrollListener(title: String) {
		// This runs for every state that has a title, so the previous listener is removed first;
		// otherwise listeners would pile up and an old one could still set a stale title.
		scrollListener?.let {
			appBarLayout.removeOnOffsetChangedListener(it)
		}
		scrollListener = AppBarScrollListener(
			appBar = appBarLayout,
			onExpandedAction = {
				toolbar.title = EXPANDED_TOOLBAR_TITLE
				toolbar.setNavigationIcon(R.drawable.ic_back)
			},
			onCollapsedAction = {
				toolbar.title = title
				toolbar.setNavigationIcon(R.drawable.ic_back_black)
			}
		)
		// The listener stays in scrollListener so that the next call can detach it.
		appBarLayout.addOnOffsetChangedListener(scrollListener)
	}

	override val screenName: String = "Акция (карта лояльности)"

}
