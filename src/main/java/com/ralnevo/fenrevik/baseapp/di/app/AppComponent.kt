/*
 * Root singleton Dagger component that serves as AppProvider for feature components and injects
 * App. Its init wires the main, network and mediator dependencies together with the navigator,
 * cache, analytics and error-handler modules.
 */
package com.ralnevo.fenrevik.baseapp.di.app

import android.app.Application
import com.ralnevo.fenrevik.baseapp.App
import com.ralnevo.fenrevik.baseapp.analytics.AnalyticsModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.provider.MainProvider
import com.ralnevo.fenrevik.core.di.provider.NetworkProvider
import com.ralnevo.fenrevik.core.mediator.AppAndNetworkCommunicationMediator
import com.ralnevo.fenrevik.core.mediator.AppCommunicationMediator
import com.ralnevo.fenrevik.network.di.CacheModule
import com.ralnevo.fenrevik.network.di.NetworkComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [NetworkProvider::class, MainProvider::class, AppCommunicationMediator::class],
    modules = [
        NavigatorBindings::class,
        CacheModule::class,
        AnalyticsModule::class,
        ErrorHandlerModule::class
    ]
)
interface AppComponent : AppProvider {

    fun inject(app: App)

    companion object {
        fun init(application: Application): AppComponent {
            // The same MainProvider also feeds NetworkComponent, so both components use one set of
            // main singletons.
            val mainProvider = MainComponent.init(application)
            // One mediator instance goes to both the network component and this component, so both
            // sides share its state.
            val mediator = AppAndNetworkCommunicationMediator()
            return DaggerAppComponent.builder()
                .mainProvider(mainProvider)
                .networkProvider(NetworkComponent.init(mainProvider, mediator))
                .appCommunicationMediator(mediator)
                .build()
        }
    }
}
