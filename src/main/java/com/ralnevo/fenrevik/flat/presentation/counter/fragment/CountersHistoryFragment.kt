/*
 * Shows a flat's counter history as titled pages in a tabbed ViewPager, driven by
 * CountersHistoryViewModel. The flat id and add-value flag travel from createBundle through the
 * fragment arguments into FlatComponent, which injects the router and view-model factory. State
 * updates toggle the progress view, show or clear an error with a retry, and rebuild the pager.
 * One-shot actions open a counter details dialog or route to the add-value screen.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypePagerWithTitleAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.di.FlatComponent
import com.ralnevo.fenrevik.flat.presentation.counter.model.CountersHistoryScreenObject
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterHistoryItem
import com.ralnevo.fenrevik.flat.presentation.counter.viewmodel.CountersHistoryViewModel
import com.ralnevo.fenrevik.flat.router.FlatRouter

import javax.inject.Inject

private const val FLAT_ID_KEY = "FLAT_ID_KEY"

private const val CAN_ADD_VALUE_KEY = "CAN_ADD_VALUE_KEY"

class CountersHistoryFragment : SimpleFragment() {

    companion object {
        /**
         * Builds the arguments that inject later reads back, so both sides must use these same
         * keys.
         */
        fun createBundle(flatId: Long, canAddValue: Boolean): Bundle {
            return bundleOf(
                FLAT_ID_KEY to flatId,
                CAN_ADD_VALUE_KEY to canAddValue
            )
        }
    }

    @Inject
    lateinit var router: FlatRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CountersHistoryViewModel>

    /**
     * The first access needs viewModelFactory to be injected already, or the lateinit property
     * throws.
     */
    private val viewModel: CountersHistoryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CountersHistoryViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_counters_history
    override val screenName: String get() = getString(R.string.counters_history_title)

    override fun inject(appProvider: AppProvider) {
        // If arguments are null, the flat id falls back to 0 and canAddValue to false.
        FlatComponent.init(
            appProvider,
            flatId = arguments?.getLong(FLAT_ID_KEY) ?: 0L,
            canAddValue = arguments?.getBoolean(CAN_ADD_VALUE_KEY) ?: false
        ).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { router.moveToBack(activity!!) }
        // The tabs take their titles from the pager's adapter, which populate sets once data
        // arrives.
        requireView().findViewById<TabLayout>(R.id.countersHistoryTabsLayout)
            .setupWithViewPager(requireView().findViewById(R.id.countersHistoryViewPager))
    }

    override fun subscribe() {
        // Each state update sets progress, error and content together; a null data value leaves
        // the current pages in place.
        viewModel.state.subscribe(this) {
            requireView().findViewById<View>(R.id.progressView).isVisible = it.isProgressState

            requireView().findViewById<ErrorMessageView>(R.id.errorView)
                .showOrHideError(it.errorText) { viewModel.loadData() }

            it.data?.let { data -> populate(data) }
        }

        viewModel.action.subscribe(this) {
            // Either action can be present, and each one that is not null is handled.
            it.openCounterScreen?.let { showCounterDetailsDialog(it.data) }
            it.openAddCountersValueScreen?.let { router.openAddCountersValueScreen(this, it.data) }
        }
    }

    private fun populate(model: CountersHistoryScreenObject) {
        // A new adapter replaces the old one on every data update rather than updating it in
        // place.
        val adapter = ViewTypePagerWithTitleAdapter(model.pages)
        requireView().findViewById<ViewPager>(R.id.countersHistoryViewPager).adapter = adapter
        // Selects the last page: three pages give index 2.
        requireView().findViewById<ViewPager>(R.id.countersHistoryViewPager).currentItem = model.pages.size - 1
    }

    private fun showCounterDetailsDialog(item: CounterHistoryItem) {
        // The dialog receives the item's name, number and the icon of its data type.
        CounterDetailsDialog.show(
            childFragmentManager, item.name, item.number, item.dataType.iconId
        ) {
            populate(item)
            this
        }
    }

}
