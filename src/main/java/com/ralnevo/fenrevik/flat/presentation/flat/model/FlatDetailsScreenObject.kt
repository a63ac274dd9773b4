/*
 * Holds what a flat details screen shows: its name, address, account number, ownership type and
 * list of view items.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.model

import com.ralnevo.fenrevik.basedeals.flat.response.OwnershipType
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class FlatDetailsScreenObject(
    var name: String,
    val address: String,
    val flatAccountNumber: String,
    val ownershipType: OwnershipType,
    val list: List<ViewType>
)
