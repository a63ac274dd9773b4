/*
 * Adds ChecklistNavigatorImpl to the map of Navigator bindings under the ChecklistNavigator key,
 * so code injecting that map can find this implementation by key.
 */
package com.fenrevik.checklist.di

import com.ralnevo.fenrevik.core.di.NavigatorKey
import com.ralnevo.fenrevik.core.navigator.ChecklistNavigator
import com.ralnevo.fenrevik.core.navigator.Navigator
import com.fenrevik.checklist.presentation.router.ChecklistNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ChecklistNavigatorModule {

    @Binds
    @IntoMap
    @NavigatorKey(ChecklistNavigator::class)
    fun provideMediator(navigator: ChecklistNavigatorImpl): Navigator
}
