/*
 * Argument key shared by createBundle and populateScreen.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment

internal const val DOCS_EXTRA = "DOCS_EXTRA"
