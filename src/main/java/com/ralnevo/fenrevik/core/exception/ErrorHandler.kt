package com.ralnevo.fenrevik.core.exception

/**
 * Turns any throwable into the text and flags that a screen shows.
 */
interface ErrorHandler {
    fun handle(throwable: Throwable): ErrorModel
}
