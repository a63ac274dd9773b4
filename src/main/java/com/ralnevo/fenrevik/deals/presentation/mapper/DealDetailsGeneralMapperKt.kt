/*
 * Text formats for area and floor rows, and the flat type label.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

internal const val SQUARE_FORMAT = "%s м²"

internal const val FLOOR_FORMAT = "%d / %d"

internal const val FLAT_TYPE = "Квартира"
