package com.ralnevo.fenrevik.search.presentation.fragment

/**
 * DETAILS_REQUEST_CODE and NEED_UPDATE_EXTRA repeat strings from ApartmentFragment.kt, but each
 * file keeps its own private copy.
 */
private const val DETAILS_REQUEST_CODE = "DETAILS_REQUEST_CODE"
private const val NEED_UPDATE_EXTRA = "NEED_UPDATE_EXTRA"
private const val PARAMS_RESULT_EXTRA = "PARAMS_RESULT_EXTRA"
private const val RESIDENTIAL_ID_KEY = "RESIDENTIAL_ID_KEY"
private const val SEARCH_PARAMS_REQUEST_CODE = "SEARCH_PARAMS_REQUEST_CODE"
private const val SELECTED_RESIDENTIAL_ID_EXTRA = "SELECTED_RESIDENTIAL_ID_EXTRA"
private const val SINGLE_COMPLEX_SELECTOR_REQUEST_CODE = "SINGLE_COMPLEX_SELECTOR_REQUEST_CODE"
