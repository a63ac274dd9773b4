/*
 * Category screen state: the list items, the raw categories, a loading flag and an optional error
 * text, all empty by default.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.data.entity.newissue.NewIssueCategory

class NewIssueCategoryState(
    val items: List<ViewType> = listOf(),
    val categories: List<NewIssueCategory> = listOf(),
    val isLoading: Boolean = false,
    val errorText: String? = null
)
