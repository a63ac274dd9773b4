/*
 * Source and display patterns for the inspection date text.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

internal const val INSPECT_DATA_SOURCE_FORMAT = "yyyy-MM-dd HH:mm:ss"

internal const val INSPECT_DATA_FORMAT = "dd MMMM yyyy в HH:mm"
