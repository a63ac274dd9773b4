/*
 * Builds argument-free navigation directions for the four routes out of the More screen, each
 * wrapping an action id in ActionOnlyNavDirections.
 */
package com.ralnevo.fenrevik.pagemore.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

/**
 * The private constructor means these factories are reached only through the companion object.
 */
class MorePageFragmentDirections private constructor() {
    companion object {
        fun actionMoreToComparisonFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMoreToComparisonFragment)
        fun actionMoreToFavouritesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMoreToFavouritesFragment)
        fun actionMoreToNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMoreToNotifications)

        fun actionMoreToDocuments(): NavDirections = ActionOnlyNavDirections(R.id.actionMoreToDocuments)
    }
}
