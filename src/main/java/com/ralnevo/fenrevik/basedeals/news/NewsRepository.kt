/*
 * Exposes news, stories and promotions as RxJava Singles, each subscribed on the IO scheduler
 * after delayForVm. Stories are built locally, while news and promotions go through the two
 * Retrofit services. Single-item lookups pick between an id and a URL path.
 */
package com.ralnevo.fenrevik.basedeals.news

import android.net.Uri
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basedeals.news.model.StoryModel
import com.ralnevo.fenrevik.basedeals.news.response.PromotionModel
import com.ralnevo.fenrevik.basedeals.news.response.SingleNewsResponse
import com.ralnevo.fenrevik.basedeals.news.response.SinglePromotionModel
import com.ralnevo.fenrevik.core.PageResponse
import com.ralnevo.fenrevik.network.delayForVm
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NewsRepository @Inject constructor(
    private val newsService: NewsService,
    private val service: PromotionsService
) {

    /**
     * Five placeholder stories, each with an empty image, are built locally rather than fetched.
     */
    fun getStories(): Single<List<StoryModel>> = Single.just(List(5) {
        StoryModel("")
    })
        .delayForVm()
        .subscribeOn(Schedulers.io())

    fun getNews(): Single<PageResponse<NewsModel>> = newsService.getNewsAsync()
        .delayForVm()
        .subscribeOn(Schedulers.io())
        .map { it }

    fun getSingleNews(id: String?, uri: Uri?): Single<SingleNewsResponse> {
        // A non-empty id wins over the uri. With only a uri, its path (empty if null) is sent as
        // the url query. For example, a null id and the path "/news/x" call
        // getSingleNewsByUrl("/news/x"). With neither, the Single fails with
        // IllegalArgumentException and no request is made.
        val single = when {
            !id.isNullOrEmpty() -> newsService.getSingleNewsById(id)
            uri != null -> newsService.getSingleNewsByUrl(uri.path.orEmpty())
            else -> Single.error(IllegalArgumentException())
        }
        return single
            .delayForVm()
            .subscribeOn(Schedulers.io())
            .map { it }
    }

    /**
     * Unwraps the page response to just its items list.
     */
    fun getAll(): Single<List<PromotionModel>> {
        return service.getAllAsync()
            .delayForVm()
            .subscribeOn(Schedulers.io())
            .map { it.items }
    }

    fun get(id: String?, uri: Uri?): Single<SinglePromotionModel> {
        // Uses the same id-over-uri choice as getSingleNews, but against promotions, so the
        // service's default other count of 2 is sent.
        val single = when {
            !id.isNullOrEmpty() -> service.getById(id)
            uri != null -> service.getByUrl(uri.path.orEmpty())
            else -> Single.error(IllegalArgumentException())
        }
        return single
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }
}
