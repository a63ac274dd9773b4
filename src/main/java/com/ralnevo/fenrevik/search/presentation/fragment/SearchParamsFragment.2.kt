package com.ralnevo.fenrevik.search.presentation.fragment

/**
 * These keys are private to this file. Any screen sending or receiving these results must repeat
 * the same string values.
 */
private const val SEARCH_PARAMS_REQUEST_CODE = "SEARCH_PARAMS_REQUEST_CODE"

private const val COMPLEXES_SELECTOR_REQUEST_KEY = "COMPLEXES_SELECTOR_REQUEST_KEY"

private const val PARAMS_RESULT_EXTRA = "PARAMS_RESULT_EXTRA"

private const val USER_SEARCH_PARAMS = "userSearchParams"

private const val HOUSE_SELECTOR_REQUEST_KEY = "HOUSE_SELECTOR_REQUEST_KEY"

private const val SELECTED_HOUSES_EXTRA = "SELECTED_HOUSES_EXTRA"

private const val SELECTED_COMPLEXES_EXTRA = "SELECTED_COMPLEXES_EXTRA"
