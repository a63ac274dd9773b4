/*
 * Model for the collapsing header of a comparable apartment. Its list id is "header" followed by
 * the given id, so id "42" gives "header42".
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ComparableApartmentCollapsingItem(
    val id: String,
    val image: String,
    val complexName: String,
    val roomCount: String,
    val flatNumber: String
) : ViewType(
    id = "header" + id,
    layoutId = R.layout.comparable_apartment_collapsing_item
) {

    // Kept out of the primary constructor so equals, hashCode and copy ignore it
    lateinit var clickAction: (String) -> Unit

    /**
     * This constructor sets the click action after calling the primary one. Objects made through
     * the primary constructor or copy leave it unset, and reading it then throws.
     */
    constructor(
        id: String,
        image: String,
        complexName: String,
        roomCount: String,
        flatNumber: String,
        clickAction: (String) -> Unit
    ) : this(id, image, complexName, roomCount, flatNumber) {
        this.clickAction = clickAction
    }
}
