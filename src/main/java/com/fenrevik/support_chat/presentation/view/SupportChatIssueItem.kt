/*
 * Carries an issue's object, place and category names as a row model for the
 * support_chat_issue_item layout.
 */
package com.fenrevik.support_chat.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R

data class SupportChatIssueItem(
    val objectName: String,
    val placeName: String,
    val categoryName: String
) : ViewType(R.layout.support_chat_issue_item)
