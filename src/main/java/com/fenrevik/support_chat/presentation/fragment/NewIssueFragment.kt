package com.fenrevik.support_chat.presentation.fragment

import androidx.fragment.app.Fragment
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.di.NewIssueComponent

/**
 * The host of the new issue's steps (object, place, category) in their own nested graph; the steps share one
 * NewIssueComponent while it lives.
 */
class NewIssueFragment : Fragment(R.layout.new_issue_fragment) {

    override fun onDestroy() {
        super.onDestroy()
        NewIssueComponent.clear()
    }
}
