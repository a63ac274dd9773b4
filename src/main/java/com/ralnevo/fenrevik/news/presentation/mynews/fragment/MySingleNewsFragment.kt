/*
 * Shows one news item on a screen. inject builds the dependency component from the NEWS_ID
 * argument and the deep link URI. subscribe then renders each view model state as a progress
 * indicator, an error view with retry, or the loaded item. populate fills the image, HTML body,
 * date and title. It also attaches an app bar offset listener that swaps the toolbar title and
 * back icon. That listener is held in a field so it can be detached before a new one is added and
 * when the view is destroyed.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.basedeals.flat.response.FlatPromotionResponse
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.getDeeplinkUri
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.news.R
import com.ralnevo.fenrevik.news.di.SingleNewsComponent
import com.ralnevo.fenrevik.news.presentation.mynews.viewmodel.MySingleNewsViewModel
import com.ralnevo.fenrevik.news.routing.MyNewsRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_single_news.*

private const val NEWS_ID = "NEWS_ID"

class MySingleNewsFragment : SimpleFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MySingleNewsViewModel>

    @Inject
    lateinit var newsRouter: MyNewsRouter

    /**
     * Lazy so the factory is read only on first use; by then inject must have filled
     * viewModelFactory, or the lateinit access throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MySingleNewsViewModel::class.java)
    }

    private var scrollListener: AppBarScrollListener? = null

    override val layoutId: Int
        get() = R.layout.fragment_my_single_news

    override val screenName: String = "Детальная страница новостей СК"

    override fun inject(appProvider: AppProvider) {
        // The id is null when arguments are absent, for example when the fragment was not created
        // with createBundle.
        SingleNewsComponent.init(
            appProvider,
            arguments?.getString(NEWS_ID),
            getDeeplinkUri()
        ).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun subscribe() {
        // Every emission updates progress and error, but populate runs only when data is non-null,
        // so it can run again on later emissions.
        viewModel.state.subscribe(this) {
            progressView.visibility = if (it.isProgressState) View.VISIBLE else View.GONE
            errorView.showOrHideError(it.errorText) {
                // Retry simply asks the view model to load again; the result arrives through this
                // same subscription.
                viewModel.loadData()
            }
            it.data?.let(::populate)
        }
    }

    private fun populate(response: FlatPromotionResponse) {
        // Detaching the previous listener keeps repeated populate calls from stacking listeners
        // that would still hold an older response title.
        scrollListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        // first callback: toolbar collapsed, second: toolbar expanded
        val listener = AppBarScrollListener(
            appBarLayout,
            {
                toolbar.title = ""
                toolbar.setNavigationIcon(R.drawable.ic_back)
            },
            {
                toolbar.title = response.title
                toolbar.setNavigationIcon(R.drawable.ic_back_black)
            }
        );
        scrollListener = listener
        appBarLayout.addOnOffsetChangedListener(listener)
        singleNewsImageView.load(response.image)
        // The content is treated as an HTML string, not a URL.
        singleNewsWebView.loadData(response.content, "text/html", "UTF-8")
        // The posted date is parsed with one pattern and reformatted with another for display.
        singleNewsDateView.text = response.dataPosted.toDate(DateFormat.yyyy__MM__dd).parseTo(DateFormat.dd_MMMM_yyyy)
        singleNewsTitleView.text = response.title
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView while appBarLayout is still reachable through the
        // synthetic view lookup.
        scrollListener?.let {
            appBarLayout.removeOnOffsetChangedListener(it)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the id under the same key that inject reads back.
         */
        fun createBundle(id: String): Bundle = bundleOf(NEWS_ID to id)
    }
}
