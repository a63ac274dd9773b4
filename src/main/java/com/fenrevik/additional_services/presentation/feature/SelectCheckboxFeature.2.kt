package com.fenrevik.additional_services.presentation.feature

/**
 * Bundle key for the selected model; SelectRadioFeature reads results under the same string.
 */
private const val SELECTED_MODEL_ARGS = "SELECTED_MODEL_ARGS"
