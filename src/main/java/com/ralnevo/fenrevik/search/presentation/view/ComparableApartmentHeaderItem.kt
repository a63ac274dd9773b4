/*
 * Header list item for a compared apartment. Its list id is the apartment id prefixed with
 * "header", so id "42" gives "header42". The secondary constructor also stores the tap and remove
 * callbacks.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ComparableApartmentHeaderItem(
    val id: String,
    val image: String,
    val complexName: String,
    val roomCount: String,
    val flatNumber: String,
) : ViewType(
    layoutId = R.layout.comparable_apartment_header_item,
    id = "header$id"
) {
    /**
     * Only the secondary constructor sets these, and reading either one before it is assigned
     * throws. Because they are not primary-constructor properties, they take no part in equals,
     * hashCode or copy.
     */
    lateinit var clickAction: (String) -> Unit
    lateinit var removeClickAction: (String) -> Unit

    constructor(
        id: String,
        image: String,
        complexName: String,
        roomCount: String,
        flatNumber: String,
        clickAction: (String) -> Unit,
        removeClickAction: (String) -> Unit
    ) : this(id, image, complexName, roomCount, flatNumber) {
        this.clickAction = clickAction
        this.removeClickAction = removeClickAction
    }
}
