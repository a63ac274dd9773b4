/*
 * Shows a deal's inspection screen as a tabbed pager, configured wholly by the arguments bundle
 * that createBundle builds. onViewCreated reads the four flags and passes them, with the injected
 * ChecklistNavigator, to an InspectionAdapter. TabLayoutMediator links the tabs to the pages.
 * Activity results and back presses that reach this fragment are passed on to its child fragments.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.navigator.ChecklistNavigator
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.OnBackPressedCallback
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.di.InspectionComponent
import com.ralnevo.fenrevik.deals.presentation.adapter.InspectionAdapter
import kotlinx.android.synthetic.main.inspection_fragment.*
import javax.inject.Inject

class InspectionFragment : SimpleFragment() {

    @Inject
    lateinit var checklistNavigator: ChecklistNavigator

    /**
     * Null until onViewCreated, where the arguments it needs are read.
     */
    private var adapter: InspectionAdapter? = null

    override val layoutId = R.layout.inspection_fragment

    override val screenName: String
        get() = getString(R.string.inspection_title)

    override fun inject(appProvider: AppProvider) = InspectionComponent
            .init(appProvider)
            .inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        inspectionToolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // requireArguments throws if the fragment has no arguments. A missing key reads as 0 or
        // false, so a bundle not built by createBundle silently gives deal 0 with every flag off.
        val dealId = requireArguments().getLong(DEAL_ID_EXTRA)
        val isPreviewMode = requireArguments().getBoolean(IS_SHARE_EXTRA)
        val isCheckListFirst = requireArguments().getBoolean(IS_CHECKLIST_EXTRA)
        val hasChecklist = requireArguments().getBoolean(HAS_CHECKLIST_EXTRA)
        inspectionToolbar.setTitle(if (hasChecklist) R.string.inspection_title else R.string.docs_title)
        adapter = InspectionAdapter(dealId, isPreviewMode, checklistNavigator, hasChecklist, this)
        inspectionViewPager.adapter = adapter
        TabLayoutMediator(inspectionTabLayout, inspectionViewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.instruction_tab_title else R.string.checklist_tab_title)
        }.attach()

        // Page 1 is the page whose tab is labelled checklist, so isCheckListFirst=true opens on
        // it. Otherwise the pager opens on page 0, the instruction tab.
        inspectionViewPager.currentItem = if (isCheckListFirst) 1 else 0
        inspectionTabLayout.visibility = if (hasChecklist) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to all child fragments with no filtering on requestCode, so each page
        // must ignore codes it did not request.
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * map runs before any, so every child that implements OnBackPressedCallback gets the press,
     * even after one has handled it. The result is true if at least one of them returned true, and
     * false when there are none.
     */
    override fun onBackPressed() = childFragmentManager.fragments
        .filterIsInstance<OnBackPressedCallback>()
        .map { it.onBackPressed() }
        .any { it }


    companion object {
        fun createBundle(dealId: Long, isShare: Boolean, isChecklistFirst: Boolean, hasChecklist: Boolean) = bundleOf(
                DEAL_ID_EXTRA to dealId,
                IS_SHARE_EXTRA to isShare,
                IS_CHECKLIST_EXTRA to isChecklistFirst,
                HAS_CHECKLIST_EXTRA to hasChecklist
        )
    }
}
