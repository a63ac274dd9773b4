/*
 * Shows one news article. The news id from the arguments and a deeplink URI go to
 * SingleNewsComponent, which injects the factory and router. On the first response the fragment
 * stops observing and fills the image, HTML body, date, title and share button. An app-bar offset
 * listener switches the toolbar title and back icon. It is kept in scrollListener so it can be
 * removed before a replacement and on view destruction.
 */
package com.ralnevo.fenrevik.news.presentation.news.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.basedeals.news.response.SingleNewsResponse
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.getDeeplinkUri
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.news.R
import com.ralnevo.fenrevik.news.di.SingleNewsComponent
import com.ralnevo.fenrevik.news.presentation.news.viewmodel.SingleNewsViewModel
import com.ralnevo.fenrevik.news.routing.NewsRouter
import kotlinx.android.synthetic.main.single_news_fragment.*
import javax.inject.Inject

/**
 * The same key is written by createBundle and read back in inject.
 */
private const val NEWS_ID: String = "NEWS_ID"

class SingleNewsFragment: SimpleFragment() {

    companion object {
        /**
         * A bundle without this key makes inject pass a null id.
         */
        fun createBundle(id: String) = bundleOf(NEWS_ID to id)
    }

    override val screenName: String
        get() = "Детальная страница новостей общих"

    override val layoutId: Int = R.layout.single_news_fragment

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SingleNewsViewModel>

    @Inject
    lateinit var newsRouter: NewsRouter

    /**
     * Null until the first populate. It holds the attached listener so that it can be detached
     * later.
     */
    private var scrollListener: AppBarScrollListener? = null

    private val viewModel: SingleNewsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SingleNewsViewModel::class.java)
    }

    override fun inject(appProvider: AppProvider) {
        SingleNewsComponent
                .init(appProvider, arguments?.getString(NEWS_ID), getDeeplinkUri())
                .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun subscribe() {
        viewModel.singleNewsObservable.subscribe(this) { response ->
            viewModel.singleNewsObservable.removeObservers(this)
            populate(response)
        }
        viewModel.errorObserver.subscribe(this) { errorText ->
            errorView.showOrHideError(errorText, repeatClickAction = { viewModel.loadData() })
        }
    }

    private fun populate(response: SingleNewsResponse) {
        // The old listener is dropped so that repeated populate calls do not stack listeners on
        // appBarLayout.
        scrollListener?.let { listener -> appBarLayout.removeOnOffsetChangedListener(listener) }
        scrollListener = AppBarScrollListener(
                appBarLayout,
                {
                    toolbar.title = ""
                    toolbar.setNavigationIcon(R.drawable.ic_back)
                },
                {
                    toolbar.title = response.title
                    toolbar.setNavigationIcon(R.drawable.ic_back_black)
                }
        )
        appBarLayout.addOnOffsetChangedListener(scrollListener)
        singleNewsImageView.load(response.image)
        singleNewsWebView
                .loadData(response.content, "text/html", "UTF-8")
        singleNewsDateView
                .text = (response.datePosted * 1000L).parseTo(DateFormat.dd_MMMM_yyyy)
        singleNewsTitleView
                .text = response.title
        singleNewsShareButton
                .setOnClickListener { newsRouter.openShareDialog(this, response.url) }
    }


    override fun onDestroyView() {
        // The listener is detached while the synthetic view reference is still available, so it
        // cannot keep the old views alive.
        scrollListener?.let { listener -> appBarLayout.removeOnOffsetChangedListener(listener) }
        super.onDestroyView()
    }
}
