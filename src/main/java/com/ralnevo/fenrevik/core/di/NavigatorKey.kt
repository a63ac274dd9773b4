/*
 * Dagger map key that gathers Navigator bindings into a map keyed by their Navigator subclass.
 * That map is what provideNavigatorsMap exposes.
 */
package com.ralnevo.fenrevik.core.di

import com.ralnevo.fenrevik.core.navigator.Navigator
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigatorKey(val value: KClass<out Navigator>)
