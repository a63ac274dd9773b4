/*
 * Declares four file-private constants: the integer codes 0 and 1, and two string keys equal to
 * their own names.
 */
@file:JvmName("SearchParamsViewModelKt")

package com.ralnevo.fenrevik.search.presentation.viewmodel

private const val COMPLEX_SELECTOR_CODE = 0

private const val HOUSE_SELECTOR_CODE = 1

private const val SELECTED_COMPLEXES_ARGS = "SELECTED_COMPLEXES_ARGS"

private const val SELECTED_HOUSES_ARGS = "SELECTED_HOUSES_ARGS"
