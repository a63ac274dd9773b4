package com.ralnevo.fenrevik.core

import com.ralnevo.fenrevik.core.di.provider.AppProvider

/**
 * Contract for the application, exposes the core provider
 */
interface AbstractApp {

    /**
     * Declared as val, so callers can read the provider but cannot replace it through this
     * contract.
     */
    val coreProvider: AppProvider
}
