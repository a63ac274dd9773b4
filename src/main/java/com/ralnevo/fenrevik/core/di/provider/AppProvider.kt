/*
 * Aggregates the main, network, navigator, cache and analytics provision interfaces into one
 * app-wide contract. It also adds the error handler and the communication mediator.
 */
package com.ralnevo.fenrevik.core.di.provider

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.mediator.AppCommunicationMediator

interface AppProvider : MainProvider,
                                NetworkProvider,
                                NavigatorProvider,
                                CacheProvider,
                                AnalyticsProvider{
    fun errorHandler(): ErrorHandler
    fun provideAppCommunicationMediator(): AppCommunicationMediator
}
