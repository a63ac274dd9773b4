/*
 * Display data for one office on the map; discount is null when none was given.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

class LoyaltyProgramMapState(
        val name: String,
        val category: String,
        val address: String,
        val discount: String?,
        val lat: Double,
        val lng: Double
)
