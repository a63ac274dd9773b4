package com.ralnevo.fenrevik.core.exception

/**
 * What a screen shows for a failure: the user-facing text, its cause, and whether the connection was lost.
 */
data class ErrorModel(
    val errorText: String,
    val throwable: Throwable,
    val isNetworkError: Boolean
) {
    val message: String
        get() = errorText
}
