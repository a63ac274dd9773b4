/*
 * Dagger component for the network layer. It combines the OkHttp and Retrofit modules and takes a
 * MainProvider and a NetworkCommunicationMediator as outside dependencies.
 */
package com.ralnevo.fenrevik.network.di

import com.ralnevo.fenrevik.core.di.provider.MainProvider
import com.ralnevo.fenrevik.core.di.provider.NetworkProvider
import com.ralnevo.fenrevik.core.mediator.NetworkCommunicationMediator
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [MainProvider::class, NetworkCommunicationMediator::class],
    modules = [OkHttpModule::class, RetrofitModule::class]
)
interface NetworkComponent : NetworkProvider {

    companion object {
        /**
         * Both dependencies must be given before build. The result is typed as NetworkProvider, so
         * callers see only what that interface exposes.
         */
        fun init(mainProvider: MainProvider, mediator: NetworkCommunicationMediator): NetworkProvider =
            DaggerNetworkComponent.builder()
                .mainProvider(mainProvider)
                .networkCommunicationMediator(mediator)
                .build()
    }
}
