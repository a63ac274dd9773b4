/*
 * Navigation for the new-issue flow. It steps forward through place and category screens, goes
 * back, and finally leaves the flow for the chat screen, turning the collected NewIssueShareModel
 * into a NewIssueModel on the way.
 */
package com.fenrevik.support_chat.presentation.router

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.presentation.fragment.SupportChatFragment
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel

import dagger.Reusable

import javax.inject.Inject

@Reusable
class NewIssueRouter @Inject constructor() {

    fun openPlaces(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionNewIssueObjectToPlace)
    }

    fun openCategories(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionNewIssuePlaceToCategory)
    }

    fun goBack(fragment: Fragment) {
        fragment.findNavController().popBackStack()
    }

    fun openNewChat(fragment: Fragment, shareModel: NewIssueShareModel) {
        // Without a selected flat the chat is opened with no new issue attached
        val model = shareModel
            .takeIf { it.flatId != null }
            ?.run {
                // Once flatId is set, every other field must be non-null, or a !! throws
                // NullPointerException. For example, flatId=5 with placeId=null crashes here.
                NewIssueModel(
                    flatId!!,
                    flatName!!,
                    categoryId!!,
                    subcategoryId!!,
                    subcategoryName!!,
                    placeId!!,
                    placeName!!
                )
            }
        // Uses the grandparent's controller, so this fragment must be nested two levels deep. If
        // either parent is missing, nothing happens.
        fragment.parentFragment?.parentFragment?.findNavController()
            ?.navigate(
                R.id.actionNewIssueToChat,
                SupportChatFragment.createBundle(newChat = model)
            )
    }
}
