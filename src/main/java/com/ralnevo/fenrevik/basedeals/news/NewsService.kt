/*
 * Retrofit endpoints for public news, returning RxJava Singles: a paged list, and one item looked
 * up by id or by url.
 */
package com.ralnevo.fenrevik.basedeals.news

import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basedeals.news.response.SingleNewsResponse
import com.ralnevo.fenrevik.core.PageResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsService {

    @GET("/mobile/public/news")
    fun getNewsAsync(): Single<PageResponse<NewsModel>>

    @GET("/mobile/public/news/{id}")
    fun getSingleNewsById(@Path("id") id: String): Single<SingleNewsResponse>

    /**
     * The path carries the fixed id 0, and the item is chosen by the url query parameter.
     */
    @GET("/mobile/public/news/0")
    fun getSingleNewsByUrl(@Query("url") url: String): Single<SingleNewsResponse>
}
