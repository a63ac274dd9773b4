/*
 * Builds NewsItem rows from two sources, news models and flat promotions. It formats each posting
 * date into a day-month-year subtitle and wraps the caller's callback so that a tap reports the
 * item's id.
 */
package com.ralnevo.fenrevik.basepresentation

import com.ralnevo.fenrevik.basedeals.flat.response.FlatPromotionResponse
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import javax.inject.Inject

class NewsMapper @Inject constructor() {

    fun map(source: List<NewsModel>, onNewsItemClickAction: (newsId: String) -> Unit): List<NewsItem> {
        // Pre-sizes the list to the input size and keeps input order.
        return ArrayList<NewsItem>(source.size).apply { source.forEach { add(map(it, onNewsItemClickAction)) } }
    }

    fun map(source: NewsModel, onNewsItemClickAction: (newsId: String) -> Unit): NewsItem {
        // Multiplying by 1000L makes the product a Long, so a posting time such as 2,000,000,000
        // does not overflow Int.
        return NewsItem(source.id, source.title, (source.dataPosted * 1000L).parseTo(DateFormat.dd_MMMM_yyyy)) {
            onNewsItemClickAction(source.id)
        }
    }

    fun mapMyNews(promotion: FlatPromotionResponse, onNewsItemClickedAction: (id: String) -> Unit): NewsItem {
        return NewsItem(
            promotion.id, promotion.title,
            promotion.dataPosted.toDate(DateFormat.yyyy__MM__dd).parseTo(DateFormat.dd_MMMM_yyyy)
        ) {
            onNewsItemClickedAction(promotion.id)
        }
    }
}
