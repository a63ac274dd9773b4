/*
 * Shows the promotions list screen: a toolbar, a list backed by a ViewTypesAdapter, a progress
 * view and an error view, all driven by PromotionsListViewModel. inject obtains the dependencies
 * through NewsComponent, and the ViewModel is built lazily from the injected factory. setupViews
 * wires the toolbar and attaches the adapter. subscribe connects the ViewModel's list, progress
 * and error LiveData to those views.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.news.R
import com.ralnevo.fenrevik.news.di.NewsComponent
import com.ralnevo.fenrevik.news.presentation.promotions.viewmodel.PromotionsListViewModel
import com.ralnevo.fenrevik.news.routing.PromotionsRouter
import kotlinx.android.synthetic.main.fragment_promotions.*
import javax.inject.Inject

class PromotionsFragment : SimpleFragment() {

    companion object {
        fun newInstance(): PromotionsFragment{
            return PromotionsFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PromotionsListViewModel>
    /**
     * The first access reads the lateinit viewModelFactory, so this must not run before inject;
     * scoping to this fragment keeps one ViewModel across configuration changes.
     */
    private val viewModel: PromotionsListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PromotionsListViewModel::class.java)
    }

    @Inject
    lateinit var router: PromotionsRouter

    private val adapter = ViewTypesAdapter()

    override val layoutId: Int
        get() = R.layout.fragment_promotions
    override val screenName: String
        get() = getString(R.string.promotions_title)

    override fun inject(appProvider: AppProvider) {
        NewsComponent
            .init(appProvider)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar.inflateMenu(R.menu.fragment_promotions)
        // The support_chat item is consumed by returning true and does nothing more; any other id
        // returns false.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.support_chat -> {
                    true
                }
                else -> false
            }
        }
        promotionsListView.adapter = adapter
    }

    override fun subscribe() {
        // apply changes each received item in place, giving it a click action that opens the
        // single promotion screen through the router with that item's id, and the same objects are
        // handed to the adapter.
        viewModel.promotionsListObserver.subscribe(this) { promotions ->
            adapter.update(promotions.map {
                it.apply {
                    clickAction = {promotionId ->
                        router.openSinglePromotionScreen(this@PromotionsFragment, promotionId)
                    }
                }
            })
        }
        viewModel.progressConditionObserver.subscribe(this) { shouldShowProgress ->
            progressView.visibility = if (shouldShowProgress) View.VISIBLE else View.GONE
        }
        // The error view's retry action starts a new load through viewModel.loadData.
        viewModel.errorObserver.subscribe(this) { errorText ->
            errorView.showOrHideError(errorText, repeatClickAction = { viewModel.loadData() })
        }
    }
}
