/*
 * Implements ChecklistNavigator by building the checklist screen through
 * ChecklistFragment.newInstance, passing the deal id and shared flag through unchanged; the empty
 * @Inject constructor lets the injector create it.
 */
package com.fenrevik.checklist.presentation.router

import androidx.fragment.app.Fragment

import com.ralnevo.fenrevik.core.navigator.ChecklistNavigator
import com.fenrevik.checklist.presentation.fragment.ChecklistFragment

import javax.inject.Inject

class ChecklistNavigatorImpl @Inject constructor() : ChecklistNavigator {
    override fun createChecklistFragment(dealId: Long, isShared: Boolean): Fragment =
        ChecklistFragment.newInstance(dealId, isShared)
}
