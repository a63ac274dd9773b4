/*
 * Holds either the loaded office with its phone or an error message; by default both are null.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel

import com.ralnevo.fenrevik.pagecontacts.data.dto.SingleOfficeDTO

class SingleOfficeState(
        val office: SingleOfficeDTO? = null,
        val phoneNumber: String? = null,
        val errorText: String? = null
)
