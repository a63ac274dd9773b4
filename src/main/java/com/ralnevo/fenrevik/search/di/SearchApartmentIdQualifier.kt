/*
 * Qualifier that marks the String binding holding the apartment id.
 */
package com.ralnevo.fenrevik.search.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchApartmentIdQualifier
