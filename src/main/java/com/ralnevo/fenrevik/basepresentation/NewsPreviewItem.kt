/*
 * Holds one news preview's id, image URL, title, subtitle and click callback, and binds them to
 * the news_preview_item_view layout.
 */
package com.ralnevo.fenrevik.basepresentation

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class NewsPreviewItem(
    val id: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val clickAction: () -> Unit
) : ViewType(R.layout.news_preview_item_view)
