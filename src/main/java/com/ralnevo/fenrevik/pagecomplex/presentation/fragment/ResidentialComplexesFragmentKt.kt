/*
 * Holds the arguments key shared by inject and createBundle in the complexes fragment.
 */
@file:JvmName("ResidentialComplexesFragmentKt")

package com.ralnevo.fenrevik.pagecomplex.presentation.fragment

internal const val NEED_SHOW_DETAILS_KEY = "NEED_SHOW_DETAILS_KEY"
