/*
 * News row model bound to the news_item_view layout, with its id also passed to ViewType.
 */
package com.ralnevo.fenrevik.basepresentation

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class NewsItem(
    val id: String,
    val title: String,
    val subtitle: String
) : ViewType(
    R.layout.news_item_view,
    id
) {

    /**
     * Not part of equals or hashCode. Reading it before assignment throws, and the secondary
     * constructor sets it.
     */
    lateinit var clickAction: (newsItem: NewsItem) -> Unit
    constructor(
        id: String,
        title: String,
        subtitle: String,
        clickAction: (newsItem: NewsItem) -> Unit
    ) : this(id, title, subtitle) {
        this.clickAction = clickAction
    }

}
