/*
 * Builds the singleton Context, Resources, preferences, base URL and API version from
 * MainAppModule for one Application. It returns the component typed as MainProvider, so callers
 * see only that interface.
 */
package com.ralnevo.fenrevik.baseapp.di.app

import android.app.Application
import com.ralnevo.fenrevik.core.di.provider.MainProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        MainAppModule::class
    ]
)
internal interface MainComponent : MainProvider {

    companion object {
        fun init(application: Application): MainProvider =
            DaggerMainComponent.builder()
                .mainAppModule(MainAppModule(application))
                .build()
    }

}
