/*
 * Dagger scope: a binding annotated with it is created once per component carrying this scope.
 */
package com.ralnevo.fenrevik.core.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
