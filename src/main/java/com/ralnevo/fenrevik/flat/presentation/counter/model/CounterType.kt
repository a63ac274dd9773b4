/*
 * Enumerates three counter kinds: water, electricity and heating.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.model

enum class CounterType {
    WATER,
    ELECTRICITY,
    HEATING
}
