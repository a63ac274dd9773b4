/*
 * Registers NewsNavigatorImpl in a Dagger map of Navigator instances under the NewsNavigator class
 * key, so a lookup by that key returns this implementation.
 */
package com.ralnevo.fenrevik.news.routing

import com.ralnevo.fenrevik.core.di.NavigatorKey
import com.ralnevo.fenrevik.core.navigator.Navigator
import com.ralnevo.fenrevik.core.navigator.NewsNavigator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface NewsNavigatorModule {

    @Binds
    @IntoMap
    @NavigatorKey(NewsNavigator::class)
    fun provideMediator(navigator: NewsNavigatorImpl): Navigator

}
