/*
 * Turns checklist screen requests into Navigation component moves that open the comment editor or
 * a bottom menu of buttons. Calls made from a checklist-side fragment navigate with the parent
 * fragment's NavController, while the comment fragment uses its own, so each action id must belong
 * to the graph of the controller that runs it.
 */
package com.fenrevik.checklist.presentation.router

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.basedialog.MenuBottomDialog
import com.ralnevo.fenrevik.basedialog.MenuButtonModel
import com.fenrevik.checklist.R
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.presentation.fragment.ChecklistCommentFragment
import com.fenrevik.checklist.presentation.fragment.ChecklistFragment

import javax.inject.Inject

class ChecklistRouter @Inject constructor() {

    fun openComment(
        fragment: Fragment,
        commentModel: ChecklistCommentModel?
    ) {
        // With no parent fragment the call does nothing, but findNavController throws instead of
        // returning null when no controller is found; a null commentModel still goes into the
        // bundle.
        fragment.parentFragment?.findNavController()?.navigate(
            R.id.actionInspectionToChecklistComment,
            ChecklistCommentFragment.createBundle(commentModel)
        )
    }
    fun openBottomMenu(fragment: ChecklistFragment, buttons: List<MenuButtonModel>) {
        fragment.parentFragment?.findNavController()?.navigate(
            R.id.actionInspectionToBottomMenu,
            MenuBottomDialog.createBundle(buttons)
        )
    }
    /**
     * Unlike the overload above, this one navigates with the comment fragment's own NavController
     * and throws if none is found.
     */
    fun openBottomMenu(fragment: ChecklistCommentFragment, buttons: List<MenuButtonModel>) {
        fragment.findNavController().navigate(
            R.id.actionChecklistCommentToMenuBottom,
            MenuBottomDialog.createBundle(buttons)
        )
    }
}
