package com.ralnevo.fenrevik.deals.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

/**
 * Not instantiable; only the companion factories are used. Each action carries no arguments, and
 * the ids come from the com.ralnevo.fenrevik R class.
 */
class InspectionFragmentDirections private constructor() {
    companion object {
        fun actionInspectionToRegistrationVariables(): NavDirections =
                ActionOnlyNavDirections(R.id.actionInspectionToRegistrationVariables)

        fun actionInspectionToBottomMenu(): NavDirections =
                ActionOnlyNavDirections(R.id.actionInspectionToBottomMenu)

        fun actionInspectionToChecklistComment(): NavDirections =
                ActionOnlyNavDirections(R.id.actionInspectionToChecklistComment)
    }
}
