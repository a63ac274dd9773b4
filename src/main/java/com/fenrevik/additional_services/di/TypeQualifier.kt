/*
 * Runtime-retained Dagger qualifier that keeps a binding apart from unqualified bindings of the
 * same type.
 */
package com.fenrevik.additional_services.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeQualifier
