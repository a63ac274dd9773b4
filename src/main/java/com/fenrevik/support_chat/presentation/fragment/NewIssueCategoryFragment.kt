/*
 * Shows a screen for choosing a new issue category: a row of category chips above a RecyclerView
 * of items, both rendered from NewIssueCategoryViewModel. Chip checks, back and retry clicks,
 * scroll-state changes and first-visible-item changes are forwarded to the view model. Its state
 * stream redraws the chips, the list, the progress view and the error view. Its action stream
 * navigates back, opens a new chat or scrolls the chips or the list. inject must run before
 * viewModel is first read, because the lazy delegate uses the injected factory.
 */
package com.fenrevik.support_chat.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.data.entity.newissue.NewIssueCategory
import com.fenrevik.support_chat.di.NewIssueComponent
import com.fenrevik.support_chat.presentation.router.NewIssueRouter
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueCategoryViewModel
import kotlinx.android.synthetic.main.new_issue_category_fagment.*
import javax.inject.Inject

class NewIssueCategoryFragment : SimpleFragment() {

    @Inject
    lateinit var router: NewIssueRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NewIssueCategoryViewModel>

    override val layoutId: Int = R.layout.new_issue_category_fagment

    override val screenName: String
        get() = ""

    /**
     * Created on first access. Reading it before inject has set viewModelFactory throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: NewIssueCategoryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(NewIssueCategoryViewModel::class.java)
    }

    private val adapter: ViewTypesListAdapter = ViewTypesListAdapter()

    override fun inject(appProvider: AppProvider) {
        NewIssueComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        newIssueRecyclerView.adapter = adapter
        newIssueBackButton.makeVisible()
        newIssueBackButton.setOnClickListener {
            viewModel.onBackClicked()
        }
        addScrollListener()
        // checkedId is a chip's view id, which showCategories sets to the category id, so the view
        // model receives a category id rather than an index.
        categoriesChipGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.onGroupChecked(checkedId)
        }

    }

    // Reports the first visible item whenever it changes while scrolling
    private fun addScrollListener() {
        val layoutManager = newIssueRecyclerView.layoutManager as LinearLayoutManager
        // Taken before any scroll, so it can be NO_POSITION (-1) if nothing is laid out yet, and
        // the first scroll then reports a position.
        var currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        newIssueRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewModel.onScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reports only changes. For example, moving the top item from 3 to 4 sends 4 once,
                // and further scrolling within item 4 sends nothing.
                val newPosition = layoutManager.findFirstVisibleItemPosition()
                if (newPosition != currentPosition) {
                    viewModel.onItemPositionChanged(newPosition)
                }
                currentPosition = newPosition
            }
        })
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(viewLifecycleOwner) { with(it) {
            showCategories(categories)
            adapter.submitList(items)
            progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
            errorView.showOrHideError(errorText) {
                viewModel.onRetryClicked()
            }
        } }

        viewModel.action.subscribeWith(viewLifecycleOwner) { with(it) {
            // Each non-null field of one action is handled, in this order, so a single emission
            // can trigger several of them.
            goBack?.let {
                router.goBack(this@NewIssueCategoryFragment)
            }
            closeWithResult?.let {
                router.openNewChat(this@NewIssueCategoryFragment, it.data)
            }
            scrollToCategoryPosition?.let {
                this@NewIssueCategoryFragment.scrollToCategoryPosition(it.data)
            }
            scrollToItemPosition?.let {
                this@NewIssueCategoryFragment.scrollToItemPosition(it.data)
            }
        } }
    }

    /**
     * position indexes the chip group's children, which follow the list order used in
     * showCategories. An out-of-range position gives null from getChildAt, and the cast then
     * throws.
     */
    private fun scrollToCategoryPosition(position: Int) {
        val chip = categoriesChipGroup.getChildAt(position) as Chip
        categoriesScroll.smoothScrollTo(chip.x.toInt(), 0)
        // Checking the chip also fires the group's checked-change listener, so the view model
        // receives onGroupChecked for this category.
        chip.isChecked = true
    }

    private fun scrollToItemPosition(position: Int) {
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    // Aligns the target item with the top of the list instead of scrolling the
                    // least distance needed to make it visible.
                    return SNAP_TO_START
                }
            }

        smoothScroller.targetPosition = position
        // Does nothing if the RecyclerView has no layout manager.
        newIssueRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun showCategories(categories: List<NewIssueCategory>) {
        // All chips are rebuilt on every state emission, and the first category starts out
        // checked.
        categoriesChipGroup.removeAllViews()
        categories.forEachIndexed { index, category ->
            val chip = View.inflate(
                context,
                R.layout.category_chip_view,
                null
            ) as Chip
            chip.text = category.name
            chip.id = category.id
            chip.isChecked = index == 0
            categoriesChipGroup.addView(chip)
        }
    }
}
