package com.ralnevo.fenrevik.pagemain.presentation.fragment

private const val EXPANDED_TOOLBAR_TITLE = ""
private const val FLAT_ID_ARGS = "FLAT_ID_ARGS"
/**
 * Result key for the flat selector. The sender and the listener must use this same string.
 */
private const val FLAT_SELECTOR_REQUEST_KEY = "FLAT_SELECTOR_REQUEST_KEY"
