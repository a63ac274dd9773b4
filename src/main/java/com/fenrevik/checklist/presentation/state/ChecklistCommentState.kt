/*
 * Comment screen view state; images and comment have no defaults, while submit starts disabled.
 */
package com.fenrevik.checklist.presentation.state

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ChecklistCommentState(
    val images: List<ViewType>,
    val isSubmitEnabled: Boolean = false,
    val comment: String
)
