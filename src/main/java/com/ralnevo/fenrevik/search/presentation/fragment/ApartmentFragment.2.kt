package com.ralnevo.fenrevik.search.presentation.fragment

/**
 * These keys are private to this file. ApartmentSearchFragment.kt declares identical strings
 * separately, so renaming one leaves the other unchanged.
 */
private const val APARTMENT_EXTRA = "APARTMENT_EXTRA"
private const val DETAILS_REQUEST_CODE = "DETAILS_REQUEST_CODE"
private const val NEED_UPDATE_EXTRA = "NEED_UPDATE_EXTRA"
