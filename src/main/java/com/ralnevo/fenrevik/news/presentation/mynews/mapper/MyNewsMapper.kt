/*
 * Converts flat promotion responses into news preview items, one per response and in the same
 * order. The id, image and title are copied across. Each item's click lambda passes that item's
 * own response id to the callback given to map.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.mapper

import com.ralnevo.fenrevik.basedeals.flat.response.FlatPromotionResponse
import com.ralnevo.fenrevik.basepresentation.NewsPreviewItem
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate

import javax.inject.Inject

class MyNewsMapper @Inject constructor(
) {

    fun map(
        source: List<FlatPromotionResponse>,
        onNewsItemClickAction: (id: String) -> Unit
    ): List<NewsPreviewItem> = source.map { mapItem(it, onNewsItemClickAction) }

    private fun mapItem(
        source: FlatPromotionResponse,
        onNewsItemClickAction: (id: String) -> Unit
    ): NewsPreviewItem = with(source) {
        NewsPreviewItem(
            id = id,
            imageUrl = image,
            title = title,
            subtitle = dataPosted.toDate(DateFormat.yyyy__MM__dd)
                .parseTo(DateFormat.dd_MMMM_yyyy),
            clickAction = { onNewsItemClickAction(source.id) }
        )
    }
}
