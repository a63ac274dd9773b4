/*
 * ContactsViewModel fills exactly one field per emitted action; the non-null field names the
 * target and its DataAction carries the string.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class ContactsAction(
        val openOffice: DataAction<String>? = null,
        val openService: DataAction<String>? = null,
        val openLink: DataAction<String>? = null,
        val openDial: DataAction<String>? = null,
        val openRegionSelector: DataAction<String>? = null
)
