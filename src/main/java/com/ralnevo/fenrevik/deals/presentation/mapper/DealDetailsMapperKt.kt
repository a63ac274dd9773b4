/*
 * Formats for the screen title and the progress percentage text.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

internal const val TITLE_FORMAT = "%s в %s"

internal const val PROGRESS_FORMAT = "%d %%"
