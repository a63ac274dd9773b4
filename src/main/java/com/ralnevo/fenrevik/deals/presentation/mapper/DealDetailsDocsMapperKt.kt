/*
 * Document count above which the docs header shows its action.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

internal const val MAX_DOC_COUNT = 3
