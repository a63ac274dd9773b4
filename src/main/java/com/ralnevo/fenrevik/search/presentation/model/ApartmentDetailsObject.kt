/*
 * Data for showing one apartment: photo URLs, name, status with its colour, logo, price strings,
 * favourite and comparison flags, plus extra view items.
 */
package com.ralnevo.fenrevik.search.presentation.model

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ApartmentDetailsObject(
    val photoUrlList: List<String>,
    val name: String,
    val status: Int,
    val statusColor: Int,
    val logoUrl: String,
    val simplePrice: String,
    val priceSubtitle: String,
    val repairPrice: String,
    val isFavourite: Boolean,
    val isComparable: Boolean,
    val other: List<ViewType>
)
