/*
 * Events for the new-issue category screen: go back, close with a NewIssueShareModel result, or
 * scroll to an item or category position.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel

class NewIssueCategoryAction(
    val goBack: SimpleAction? = null,
    val closeWithResult: DataAction<NewIssueShareModel>? = null,
    val scrollToItemPosition: DataAction<Int>? = null,
    val scrollToCategoryPosition: DataAction<Int>? = null,
)
