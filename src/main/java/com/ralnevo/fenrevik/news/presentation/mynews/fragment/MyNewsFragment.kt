/*
 * Shows the news list for one flat. On injection it reads the flat id from the fragment arguments
 * and builds the news component with it. View setup gives the list a divider and a shared adapter.
 * subscribe watches view-model state to show progress, show errors with a retry, and push new
 * items into the adapter, while one-off actions route to the single-news screen. The view model is
 * created lazily, so the factory must already be injected when viewModel is first read.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.decorator.SimpleItemDecorator
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.news.R
import com.ralnevo.fenrevik.news.di.NewsComponent
import com.ralnevo.fenrevik.news.presentation.mynews.viewmodel.MyNewsViewModel
import com.ralnevo.fenrevik.news.routing.MyNewsRouter
import kotlinx.android.synthetic.main.fragment_my_news.*
import javax.inject.Inject

private const val FLAT_ID_KEY = "FLAT_ID_KEY"

class MyNewsFragment : SimpleFragment() {

    @Inject
    lateinit var router: MyNewsRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MyNewsViewModel>

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(MyNewsViewModel::class.java)
    }

    private val newsAdapter = ViewTypesAdapter()

    override val layoutId: Int = R.layout.fragment_my_news

    companion object {

        /**
         * The id is stored as a string, so inject reads it back with getString; for example, 42 is
         * stored as "42".
         */
        fun createBundle(flatId: Long): Bundle = bundleOf(FLAT_ID_KEY to flatId.toString())
    }

    override fun inject(appProvider: AppProvider) {
        // With no arguments or no such key, an empty id is passed on to the component.
        val flatId = arguments?.getString(FLAT_ID_KEY) ?: ""
        NewsComponent.init(appProvider, flatId)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // activity!! throws if the fragment is detached when the button is clicked.
        toolbar.setNavigationOnClickListener { router.moveToBack(activity!!) }
        newsListView.addItemDecoration(
            SimpleItemDecorator(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.divider_1dp
                )!!
            )
        )
        newsListView.adapter = newsAdapter
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) { state ->
            progressView.isVisible = state.isProgressState
            // Retry calls loadData on the same view model, so this same observer receives the
            // reloaded state.
            errorView.showOrHideError(state.errorText, repeatClickAction = { viewModel.loadData() })
            // When data is null, the adapter keeps its current items.
            state.data?.let { newsAdapter.update(it) }
        }
        // Only actions carrying openSingleNewsScreen navigate, passing its data to the router
        // along with this fragment.
        viewModel.action.subscribe(this) { action ->
            action.openSingleNewsScreen?.let { router.openSingleNewsScreen(this, it.data) }
        }
    }

    override val screenName: String = "Детальная страница новостей СК"
}
