/*
 * Builds the state for the new-issue category screen. map walks the categories in order and
 * flattens them into header and row items, and makeSubcategory binds each row's click to the
 * caller's callback. The returned state carries both the flat item list and the categories list it
 * was built from.
 */
package com.fenrevik.support_chat.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.FlatChoicerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.fenrevik.support_chat.data.entity.newissue.NewIssueCategory
import com.fenrevik.support_chat.data.entity.newissue.NewIssueSubcategory
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueCategoryState
import javax.inject.Inject

class NewIssueCategoryContentMapper @Inject constructor() {

    /**
     * Produces a flat list: each category's header, then its subcategory rows, in input order. A
     * category with no subcategories still gets its header. The unmapped categories are kept as
     * categories.
     */
    fun map(
        categories: List<NewIssueCategory>,
        clickAction: (category: NewIssueCategory, subcategory: NewIssueSubcategory) -> Unit
    ): NewIssueCategoryState {
        val items = mutableListOf<ViewType>()
        categories.forEach { category ->
            val headerItem = HeaderWithActionItem(
                title = category.name
            )
            items.add(headerItem)
            val subcategories = category.subcategories.map { subcategory ->
                makeSubcategory(
                    subcategory = subcategory,
                    category = category,
                    clickAction = clickAction
                )
            }
            items.addAll(subcategories)
        }
        return NewIssueCategoryState(
            items = items,
            categories = categories
        )
    }

    private fun makeSubcategory(
        subcategory: NewIssueSubcategory,
        category: NewIssueCategory,
        clickAction: (category: NewIssueCategory, subcategory: NewIssueSubcategory) -> Unit
    ): ViewType {
        return FlatChoicerItem(
            title = subcategory.name
        ).apply {
            // Each row's lambda captures its own category and subcategory, so a click reports the
            // pair that row was built from.
            this.clickAction = { clickAction.invoke(category, subcategory) }
        }
    }
}
