/*
 * Passes document list requests straight to the Retrofit service and returns its Single unchanged,
 * so callers subscribe and pick threads themselves.
 */
package com.ralnevo.fenrevik.pagemore.data.repository

import com.ralnevo.fenrevik.pagemore.data.dto.ApplicationDocument
import com.ralnevo.fenrevik.pagemore.data.service.DocumentsService
import io.reactivex.Single
import javax.inject.Inject

class DocumentsRepository @Inject constructor(
        private val service: DocumentsService
) {

    fun getAllDocuments(): Single<List<ApplicationDocument>> {
        return service.getAllDocuments()
    }
}
