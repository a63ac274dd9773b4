/*
 * Shows a pull-to-refresh list of news items. setupViews wires the toolbar back button, the
 * refresh gesture and the adapter, and subscribe pushes view-model output into the adapter and the
 * error view. Each item gets a click action that routes to the single-news screen with its id.
 * NewsComponent fills viewModelFactory and router in inject, and viewModel is resolved lazily
 * through that factory, so it must not be read before injection.
 */
package com.ralnevo.fenrevik.news.presentation.news.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.decorator.SimpleItemDecorator
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.news.R
import com.ralnevo.fenrevik.news.di.NewsComponent
import com.ralnevo.fenrevik.news.presentation.news.viewmodel.NewsViewModel
import com.ralnevo.fenrevik.news.routing.NewsRouter
import kotlinx.android.synthetic.main.news_fragment.*
import javax.inject.Inject

class NewsFragment: SimpleFragment() {

    override val layoutId: Int = R.layout.news_fragment

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NewsViewModel>

    @Inject
    lateinit var router: NewsRouter

    /**
     * Lazy so that the injected factory is used on first access. ViewModelProviders keeps one
     * NewsViewModel per fragment scope across configuration changes.
     */
    private val viewModel: NewsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel::class.java)
    }

    private val newsAdapter = ViewTypesAdapter()

    override fun inject(appProvider: AppProvider) {
        NewsComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The !! throws if the click arrives while the fragment is detached from its activity.
        toolbar.setNavigationOnClickListener { router.moveToBack(activity!!) }

        swipeToRefreshView.setOnRefreshListener {
            viewModel.updateNews()
        }

        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_1dp)!!

        newsListView.addItemDecoration(SimpleItemDecorator(dividerDrawable))
        newsListView.adapter = newsAdapter
    }

    override fun subscribe() {
        viewModel.newsObserver.subscribe(this) { items ->
            swipeToRefreshView.isRefreshing = false
            // New data ends the refresh spinner. Each item is copied with a click lambda that
            // captures its own id, so clicks always open the matching article.
            newsAdapter.update(items.map { item -> item.copy(clickAction = { router.showSingleNewsScreen(this, item.id) })})
        }
        viewModel.errorObserver.subscribe(this) { errorText ->
            if (errorText != null) swipeToRefreshView.isRefreshing = false
            errorView.showOrHideError(errorText, repeatClickAction = { viewModel.updateNews() })
        }
    }

    override val screenName: String
        get() = getString(R.string.news_title)

    companion object {
        fun newInstance(): NewsFragment = NewsFragment()
    }
}
