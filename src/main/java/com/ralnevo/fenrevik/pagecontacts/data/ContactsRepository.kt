/*
 * Exposes the contacts, office and service requests, returning each ContactsService Single
 * unchanged. There is no caching or scheduling here, so the subscriber picks the threads and
 * receives failures through onError.
 */
package com.ralnevo.fenrevik.pagecontacts.data

import com.ralnevo.fenrevik.pagecontacts.data.dto.ContactsDto
import com.ralnevo.fenrevik.pagecontacts.data.dto.ServiceDetailsDto
import com.ralnevo.fenrevik.pagecontacts.data.dto.SingleOfficeDTO
import io.reactivex.Single
import javax.inject.Inject

class ContactsRepository @Inject constructor(private val service: ContactsService) {

    fun getContacts(): Single<ContactsDto> = service.getContacts()

    fun getOffice(id: String): Single<SingleOfficeDTO> = service.getOffice(id)

    fun getService(id: String): Single<ServiceDetailsDto> = service.getService(id)
}
