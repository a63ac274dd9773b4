/*
 * Builds the navigation action from the comment screen to the bottom menu; the private constructor
 * leaves only the companion factory.
 */
package com.fenrevik.checklist.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class ChecklistCommentFragmentDirections private constructor() {
    companion object {
        fun actionChecklistCommentToMenuBottom(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionChecklistCommentToMenuBottom)
        }
    }
}
