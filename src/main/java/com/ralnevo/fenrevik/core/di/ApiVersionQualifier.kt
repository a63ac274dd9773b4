/*
 * Dagger qualifier that separates the injected API version String from other String bindings.
 */
package com.ralnevo.fenrevik.core.di

import javax.inject.Qualifier

@Qualifier
annotation class ApiVersionQualifier
