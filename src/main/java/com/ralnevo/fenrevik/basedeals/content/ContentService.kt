/*
 * Declares the one content endpoint: GET /mobile/page, with the page path sent as the `uri` query.
 */
package com.ralnevo.fenrevik.basedeals.content

import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentService {
    @GET("/mobile/page")
    fun getPage(@Query("uri") uri: String): Single<ContentResponse>
}
