/*
 * Declares two file-private constants: a bundle key and a toolbar title.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment

private const val FLAT_ID_KEY = "FLAT_ID_KEY"

private const val EXPANDED_TOOLBAR_TITLE = ""
