/*
 * Holds file-private request codes and an argument key, visible only within this file.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

private const val DETAILS_REQUEST_CODE = 0
private const val APARTMENT_REQUEST_CODE = 2
private const val COMPLEX_REQUEST_CODE = 3
private const val SELECTED_COMPLEX_ARGS = "SELECTED_COMPLEX_ARGS"
