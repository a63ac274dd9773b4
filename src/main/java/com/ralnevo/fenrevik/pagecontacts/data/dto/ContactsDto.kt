package com.ralnevo.fenrevik.pagecontacts.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Answer of mobile/public/contacts: sale offices and service companies, each tab with its own
 * social links.
 */
class ContactsDto(
    @SerializedName("saleOffices") val saleOffices: List<SaleOffice>,
    @SerializedName("serviceCompanies") val serviceCompanies: List<ServiceCompany>,
    @SerializedName("socials") val socials: List<Social>,
    @SerializedName("socialsServiceCompany") val socialsServiceCompany: List<Social>
)
