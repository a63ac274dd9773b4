/*
 * Registers ResidentialComplexesNavigatorImpl in a Dagger multibound map of Navigator, keyed by
 * the ResidentialComplexesNavigator class, so lookups by that interface find this implementation.
 */
package com.ralnevo.fenrevik.pagecomplex.router

import com.ralnevo.fenrevik.core.di.NavigatorKey
import com.ralnevo.fenrevik.core.navigator.Navigator
import com.ralnevo.fenrevik.core.navigator.ResidentialComplexesNavigator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ResidentialComplexesNavigatorModule {

    @Binds
    @IntoMap
    @NavigatorKey(ResidentialComplexesNavigator::class)
    fun provideMediator(navigator: ResidentialComplexesNavigatorImpl): Navigator
}
