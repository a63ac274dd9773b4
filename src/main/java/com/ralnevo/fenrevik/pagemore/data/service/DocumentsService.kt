/*
 * A Retrofit GET that emits the parsed document list once as a Single; the leading slash resolves
 * the path against the host root.
 */
package com.ralnevo.fenrevik.pagemore.data.service

import com.ralnevo.fenrevik.pagemore.data.dto.ApplicationDocument
import io.reactivex.Single
import retrofit2.http.GET

interface DocumentsService {

    @GET("/mobile/application/docs")
    fun getAllDocuments(): Single<List<ApplicationDocument>>

}
