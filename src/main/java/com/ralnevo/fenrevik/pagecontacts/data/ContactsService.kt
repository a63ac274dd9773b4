/*
 * Declares the Retrofit endpoints for contacts, a single office and a single service. The leading
 * slash resolves each path from the host root of the base URL, and id is URL-encoded into the
 * path.
 */
package com.ralnevo.fenrevik.pagecontacts.data

import com.ralnevo.fenrevik.pagecontacts.data.dto.ContactsDto
import com.ralnevo.fenrevik.pagecontacts.data.dto.ServiceDetailsDto
import com.ralnevo.fenrevik.pagecontacts.data.dto.SingleOfficeDTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ContactsService {

    @GET("/mobile/public/contacts")
    fun getContacts(): Single<ContactsDto>

    @GET("/mobile/public/contacts/office/{id}")
    fun getOffice(@Path("id") id: String): Single<SingleOfficeDTO>

    @GET("/mobile/public/contacts/sk/{id}")
    fun getService(@Path("id") id: String): Single<ServiceDetailsDto>
}
