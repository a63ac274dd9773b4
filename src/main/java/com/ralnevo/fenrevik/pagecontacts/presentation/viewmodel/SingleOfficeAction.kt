/*
 * A dialer event that carries the office phone number.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class SingleOfficeAction(
        val openDialer: DataAction<String>? = null
)
