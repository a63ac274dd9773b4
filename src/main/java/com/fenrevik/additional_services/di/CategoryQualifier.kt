/*
 * Runtime-retained Dagger qualifier that keeps the category String apart from other Strings.
 */
package com.fenrevik.additional_services.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CategoryQualifier
