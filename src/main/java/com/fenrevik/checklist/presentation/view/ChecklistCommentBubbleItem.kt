/*
 * Comment row model whose option button calls optionMenuClickAction with the id; that action sits
 * outside equals and copy.
 */
package com.fenrevik.checklist.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.checklist.R

data class ChecklistCommentBubbleItem(
    val id: String,
    val text: String,
    val isEnabled: Boolean,
) : ViewType(R.layout.checklist_comment_bubble, id) {

    lateinit var optionMenuClickAction: (id: String) -> Unit
}
