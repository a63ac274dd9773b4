/*
 * ViewPager2 adapter for the inspection screen. Page 0 is always InstructionFragment, and a second
 * checklist page exists only when hasChecklist is true.
 */
package com.ralnevo.fenrevik.deals.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralnevo.fenrevik.core.navigator.ChecklistNavigator
import com.ralnevo.fenrevik.deals.presentation.fragment.InstructionFragment

internal class InspectionAdapter(
    private val dealId: Long,
    private val isShare: Boolean,
    private val checklistNavigator: ChecklistNavigator,
    private val hasChecklist: Boolean,
    fm: Fragment
) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int = if (hasChecklist) 2 else 1

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gets the checklist page, which the navigator builds from
        // dealId and isShare.
        return when (position) {
            0 -> InstructionFragment.newInstance()
            else -> checklistNavigator.createChecklistFragment(dealId, isShare)
        }
    }
}
