/*
 * Enumerates the four statuses that a counter model can have.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.model

enum class CounterStatus {
    ACTIVE,
    INACTIVE,
    OUTDATED,
    AUTO
}
