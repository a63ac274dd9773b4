/*
 * Qualifier that marks the nullable String binding holding the residential id.
 */
package com.ralnevo.fenrevik.search.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchResidentialIdQualifier
