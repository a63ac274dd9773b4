/*
 * Declares a Navigator that builds a checklist Fragment from a deal id and a sharing flag.
 */
package com.ralnevo.fenrevik.core.navigator

import androidx.fragment.app.Fragment

interface ChecklistNavigator : Navigator {

    fun createChecklistFragment(dealId: Long, isShared: Boolean): Fragment
}
