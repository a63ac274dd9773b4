/*
 * Shows one promotion and related ones. inject builds the component from the promotion id argument
 * and the deeplink URI. setupViews wires the back button and the related list, and subscribe binds
 * the view model's promotion, progress and error streams. populate fills the image, HTML body,
 * date and title. It also hooks an app-bar offset listener that swaps the toolbar title and icon,
 * and fills the list with cards that each open another single-promotion screen. onDestroyView
 * detaches that listener.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.basedeals.news.response.SinglePromotionModel
import com.ralnevo.fenrevik.basepresentation.PromotionMapper
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.getDeeplinkUri
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.news.R
import com.ralnevo.fenrevik.news.di.SingleNewsComponent
import com.ralnevo.fenrevik.news.presentation.promotions.viewmodel.SinglePromotionViewModel
import com.ralnevo.fenrevik.news.routing.PromotionsRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_single_promotion.*

private const val PROMOTION_ID = "PROMOTION_ID"

class SinglePromotionFragment : SimpleFragment() {

    /**
     * Keeps the listener added in populate so onDestroyView can remove it; stays null until a
     * promotion has been shown.
     */
    private var scrollListener: AppBarScrollListener? = null
    override val layoutId = R.layout.fragment_single_promotion
    /**
     * Resolved lazily because viewModelFactory is lateinit: the first access must come after
     * inject, or Kotlin throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SinglePromotionViewModel::class.java]
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SinglePromotionViewModel>
    private val adapter = ViewTypesListAdapter()

    @Inject
    lateinit var router: PromotionsRouter

    override fun inject(appProvider: AppProvider) {
        // When the fragment has no arguments, a null id is passed to the component together with
        // the deeplink URI.
        SingleNewsComponent.init(appProvider, arguments?.getString(PROMOTION_ID), getDeeplinkUri()).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            router.moveToBack(requireActivity())
        }
        singlePromotionOtherPromotionsListView.adapter = adapter
    }

    override fun subscribe() {
        viewModel.promotionObserver.subscribe(this, this::populate)
        // True shows the progress view and hides the content layout; false does the reverse, so
        // only one of them is visible at a time.
        viewModel.progressConditionObserver.subscribe(this) {
            progressView.isVisible = it
            singlePromotionContentLayout.isGone = it
        }
        // The retry action calls loadData again, so a failed load can be repeated from the error
        // view.
        viewModel.errorObserver.subscribe(this) { errorText ->
            errorView.showOrHideError(errorText, repeatClickAction = { viewModel.loadData() })
        }
    }

    private fun populate(promotion: SinglePromotionModel) {
        // The first lambda clears the title and uses the light back icon, while the second shows
        // the promotion name with the dark icon, as the app bar scrolls between its states.
        scrollListener = AppBarScrollListener(
            appBarLayout,
            {
                toolbar.title = ""
                toolbar.setNavigationIcon(R.drawable.ic_back)
            },
            {
                toolbar.title = promotion.name
                toolbar.setNavigationIcon(R.drawable.ic_back_black)
            }
        )
        appBarLayout.addOnOffsetChangedListener(scrollListener)
        singlePromotionImageView.load(promotion.image)
        // The body is loaded as raw HTML with an explicit MIME type and UTF-8 encoding.
        singlePromotionWebView.loadData(promotion.body, "text/html", "UTF-8")
        // the model date is in seconds
        singlePromotionDateView.text = (promotion.date * 1000L).parseTo(DateFormat.dd_MMMM_yyyy)
        singlePromotionTitleView.text = promotion.name
        singlePromotionShareButton.setOnClickListener {
            router.openShareDialog(this, promotion.url)
        }
        // Each card from the related actions gets a click action that routes to that card's own
        // promotion screen; map returns the same card objects.
        val promotions = PromotionMapper().mapToCardList(promotion.actions)
            .map {
                it.clickAction = {
                    router.openSinglePromotionScreen(this, it)
                }
                it
            }
        adapter.submitList(promotions)
        // The "other promotions" label is hidden when no related cards exist.
        singlePromotionOtherPromotionsLabelView.isGone = promotions.isEmpty()
    }

    override val screenName = "Акция"

    /**
     * Removes the listener only if populate ran, before the superclass tears the view down.
     */
    override fun onDestroyView() {
        scrollListener?.let {
            appBarLayout.removeOnOffsetChangedListener(it)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the id under the same PROMOTION_ID key that inject reads back.
         */
        fun createBundle(id: String) = bundleOf(PROMOTION_ID to id)
    }
}
