/*
 * Runs the comparison screen: a scroll view holding a header list and a main view pager, plus a
 * second header pager that stays one pixel tall until the page is scrolled down. The two pagers
 * mirror each other's selected page. subscribe renders each view model state into the adapters,
 * toolbar subtitle and empty, progress and error views, and passes navigation actions to the
 * router. onStart and hidden changes are forwarded to the view model.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypePagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.di.ComparisonComponent
import com.ralnevo.fenrevik.search.presentation.viewmodel.ComparisonViewModel
import com.ralnevo.fenrevik.search.router.ComparisonRouter
import kotlinx.android.synthetic.main.comparison_fragment.*
import javax.inject.Inject

class ComparisonFragment : SimpleFragment() {

    override val layoutId: Int = R.layout.comparison_fragment

    override val screenName: String
        get() = getString(R.string.comparison_title)

    @Inject
    lateinit var router: ComparisonRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ComparisonViewModel>

    /**
     * Lazy, so the lateinit factory is read only on first use; touching viewModel before inject
     * has run would throw for the uninitialized property.
     */
    private val viewModel: ComparisonViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ComparisonViewModel::class.java)
    }

    private val headerAdapter = ViewTypesListAdapter()
    /**
     * Both pagers start with no pages; subscribe replaces their models from each state.
     */
    private val pagerAdapter = ViewTypePagerAdapter(emptyList(), 0.5f)
    private val headerPagerAdapter = ViewTypePagerAdapter(emptyList(), 0.5f)

    override fun inject(appProvider: AppProvider) {
        ComparisonComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        comparisonToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        comparisonHeaderRecyclerView.adapter = headerAdapter
        comparisonViewPager.adapter = pagerAdapter
        comparisonHeaderViewPager.adapter = headerPagerAdapter
        // Below a scroll offset of 120.toPx the header pager stays 1 px tall; past it, it grows to
        // 92.toPx, so scrolling back up shrinks it again.
        comparisonScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            comparisonHeaderViewPager.layoutParams.height = if (scrollY > 120.toPx) 92.toPx else 1
            // Changing layoutParams.height alone does not re-measure the view, so a layout pass is
            // requested.
            comparisonHeaderViewPager.requestLayout();
        }
        // Paired with the listener below: picking page 2 here moves the main pager to 2, its
        // listener then finds this pager already at 2 and stops, so the two never loop.
        comparisonHeaderViewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (comparisonViewPager.currentItem != position) {
                    comparisonViewPager.setCurrentItem(position, true)
                }
            }
        })
        comparisonViewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (comparisonHeaderViewPager.currentItem != position) {
                    comparisonHeaderViewPager.setCurrentItem(position, true)
                }
            }
        })
    }

    override fun subscribe() {
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed
        // rather than the fragment itself.
        viewModel.state.subscribeWith(viewLifecycleOwner) { with(it) {
            // Lists are compared by equality, so an unchanged state does not trigger a full pager
            // refresh that would rebuild its pages.
            if (pagerAdapter.models != items) {
                pagerAdapter.models = items
                pagerAdapter.notifyDataSetChanged()
            }
            if (headerPagerAdapter.models != topItems) {
                headerPagerAdapter.models = topItems
                headerPagerAdapter.notifyDataSetChanged()
            }
            headerAdapter.submitList(headers)
            comparisonToolbar.subtitle = subtitle

            emptyStateView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
            // The retry click is passed back to the view model.
            errorView.showOrHideError(errorText) { viewModel.onRetryClicked() }
        } }

        viewModel.action.subscribeWith(viewLifecycleOwner) { with(it) {
            // Only a non-null event opens the apartment screen, with the event's data.
            openApartmentScreen?.let { event -> router.openApartmentScreen(this@ComparisonFragment, event.data) }
        } }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewModel.onHiddenChanged(hidden)
    }

}
