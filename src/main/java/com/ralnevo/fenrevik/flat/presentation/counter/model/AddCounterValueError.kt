package com.ralnevo.fenrevik.flat.presentation.counter.model

/**
 * Error body the server sends when it rejects a counter reading; errorMessage is shown as is.
 */
class AddCounterValueError(
    val errorMessage: String
)
