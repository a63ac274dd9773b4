/*
 * Shows a bottom-sheet list of market products with a row of category chips, set up from a
 * MarketRequestModel passed in the fragment arguments. inject reads that request and builds the DI
 * component, which fills the factory that the lazily created view model needs. setupViews sends
 * list scrolling, chip selection and clear-button clicks to the view model. subscribe draws each
 * state it emits and carries out its one-off actions: scrolling to an item, selecting and
 * revealing a chip, or publishing a fragment result.
 */
package com.fenrevik.additional_services.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.di.MarketProductsComponent
import com.fenrevik.additional_services.presentation.model.MarketCategoryModel
import com.fenrevik.additional_services.presentation.model.MarketRequestModel
import com.fenrevik.additional_services.presentation.model.MarketResultModel
import com.fenrevik.additional_services.presentation.viewmodel.MarketProductsViewModel
import kotlinx.android.synthetic.main.market_products_dialog.*
import javax.inject.Inject

private const val REQUEST_MODEL_ARGS = "REQUEST_MODEL_ARGS"

private const val MARKET_PRODUCTS_RESULT = "MARKET_PRODUCTS_RESULT"
private const val MARKET_PRODUCTS_REQUEST_KEY = "MARKET_PRODUCTS_REQUEST_KEY"

class MarketProductsDialog : SimpleBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MarketProductsViewModel>

    /**
     * Lazy so the factory is read only after inject has set it; touching this earlier throws,
     * because viewModelFactory is lateinit.
     */
    internal val viewModel: MarketProductsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MarketProductsViewModel::class.java)
    }

    private val adapter = ViewTypesListAdapter()

    override val layoutId: Int = R.layout.market_products_dialog

    override fun inject(appProvider: AppProvider) {
        // Expects the bundle made by createBundle; missing arguments or a missing or wrong-typed
        // entry make this line throw.
        val request = requireArguments().getSerializable(REQUEST_MODEL_ARGS) as MarketRequestModel
        MarketProductsComponent
            .init(appProvider, request.value, request.currentValues)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        productsRecyclerView.disableChangeAnimations()
        productsRecyclerView.adapter = adapter
        addScrollListener()
        productCategoriesChipGroup.setOnCheckedChangeListener { _, id ->
            viewModel.onGroupChecked(id)
        }
        tableClearButton.setOnClickListener { viewModel.onClearClicked() }
    }

    private fun addScrollListener() {
        val manager = productsRecyclerView.layoutManager as LinearLayoutManager
        // Holds the last reported position between onScrolled calls, so the view model hears only
        // real changes.
        var position = manager.findFirstCompletelyVisibleItemPosition()
        productsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reports the first item even if only partly visible, once per change: scrolling
                // from item 3 into item 4 sends 4 once, and further pixels within item 4 send
                // nothing.
                val newPosition = manager.findFirstVisibleItemPosition()
                if (newPosition != position) {
                    viewModel.onItemPositionChanged(newPosition)
                }
                position = newPosition
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewModel.onScrollStateChanged(newState)
            }
        })
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            marketTitleView.text = it.title
            showCategories(it.categories)
            adapter.submitList(it.items)
            productCategoriesScroll.isVisible = it.categories.isNotEmpty()
        }
        viewModel.action.subscribeWith(viewLifecycleOwner) {
            it.closeWithResult?.let { closeWithResult(it.data) }
            // The pair is the chip's child index and the chip id; the index finds the view to
            // scroll to, and the id selects it.
            it.scrollToCategoryPosition?.data?.let { scrollToCategoryPosition(it.first, it.second) }
            it.scrollToItemPosition?.let { scrollToItemPosition(it.data) }
        }
    }

    private fun scrollToCategoryPosition(position: Int, chipId: Int) {
        productCategoriesChipGroup.check(chipId)
        // Child order matches category order because showCategories adds one chip per category in
        // list order.
        val chip = productCategoriesChipGroup.getChildAt(position) as Chip
        // Scrolling to the chip's x offset brings its left edge to the start of the horizontal
        // scroll view.
        val screenPos = chip.x.toInt()
        productCategoriesScroll.smoothScrollTo(screenPos, 0)
    }

    private fun scrollToItemPosition(position: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                // Aligns the target item's top with the list's top, rather than scrolling the
                // least distance.
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        productsRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun showCategories(categories: List<MarketCategoryModel>) {
        // Chips are built only once; later states keep the existing chips and their checked state.
        // If the first list is empty, no chips are added, so the next state tries again.
        if (productCategoriesChipGroup.childCount != 0) return
        productCategoriesChipGroup.removeAllViews()
        categories.forEachIndexed { index, category ->
            val chip = View.inflate(
                context,
                R.layout.category_chip_view,
                null
            ) as Chip
            chip.text = category.title
            // Using the category id as the view id lets the ChipGroup listener pass a category id
            // to onGroupChecked.
            chip.id = category.id
            // Only the first category starts checked.
            chip.isChecked = index == 0
            productCategoriesChipGroup.addView(chip)
        }
    }

    private fun closeWithResult(resultModel: MarketResultModel) {
        // The caller listens on MARKET_PRODUCTS_REQUEST_KEY and reads the MarketResultModel stored
        // under MARKET_PRODUCTS_RESULT.
        val result = bundleOf(MARKET_PRODUCTS_RESULT to resultModel)
        setFragmentResult(MARKET_PRODUCTS_REQUEST_KEY, result)
    }

    companion object {
        /**
         * Builds the arguments that inject later reads back under REQUEST_MODEL_ARGS.
         */
        fun createBundle(requestModel: MarketRequestModel): Bundle {
            return bundleOf(REQUEST_MODEL_ARGS to requestModel)
        }
    }
}
