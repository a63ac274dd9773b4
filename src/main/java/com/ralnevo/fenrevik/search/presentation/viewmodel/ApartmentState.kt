/*
 * Display values for one apartment: most fields are preformatted strings, with status and
 * statusColor as Ints.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

data class ApartmentState(
    val image: String,
    val status: Int,
    val statusColor: Int,
    val roomsCount: String,
    val square: String,
    val price: String,
    val number: String,
    val isFavourite: Boolean,
    val isComparable: Boolean
)
