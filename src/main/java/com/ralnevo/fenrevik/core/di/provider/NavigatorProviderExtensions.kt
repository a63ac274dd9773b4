/*
 * Fetches a navigator by reified class from the navigator map. getValue throws
 * NoSuchElementException when that class has no binding.
 */
@file:JvmName("NavigatorProviderKt")

package com.ralnevo.fenrevik.core.di.provider

import com.ralnevo.fenrevik.core.navigator.Navigator

inline fun <reified T : Navigator> NavigatorProvider.getMediator(): T {
    return provideNavigatorsMap().get().getValue(T::class.java).get() as T
}
