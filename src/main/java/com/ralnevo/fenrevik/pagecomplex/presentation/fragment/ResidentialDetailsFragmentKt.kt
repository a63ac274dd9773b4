/*
 * File-level constants for the details fragment, including the key for its residential id.
 */
@file:JvmName("ResidentialDetailsFragmentKt")

package com.ralnevo.fenrevik.pagecomplex.presentation.fragment

internal const val EXPANDED_TOOLBAR_TITLE = ""
internal const val RESIDENTIAL_ID_EXTRA = "RESIDENTIAL_ID_EXTRA"
