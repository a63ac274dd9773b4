/*
 * Holds the data for one large residential card and ties it to its layout through the ViewType
 * base.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R

data class ResidentialBigItem(
    val id: String,
    val name: String,
    val flatsAvailableCount: String,
    val imageUrl: String
) : ViewType(R.layout.residential_big_item_view) {

    constructor(
        id: String,
        name: String,
        flatsAvailableCount: String,
        imageUrl: String,
        onClickAction: () -> Unit
    ) : this(id, name, flatsAvailableCount, imageUrl) {
        this.onClickAction = onClickAction
    }

    /**
     * This property is declared outside the primary constructor, so equals, hashCode, toString and
     * copy ignore it. An item built by the four-argument constructor or by copy() leaves it unset
     * until it is assigned.
     */
    lateinit var onClickAction: () -> Unit
}
