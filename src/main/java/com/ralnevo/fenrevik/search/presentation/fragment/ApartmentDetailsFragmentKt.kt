/*
 * Holds file-private constants: a toolbar title and an extra key.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

private const val EXPANDED_TOOLBAR_TITLE = ""

private const val APARTMENT_ID_EXTRA = "APARTMENT_ID_EXTRA"
