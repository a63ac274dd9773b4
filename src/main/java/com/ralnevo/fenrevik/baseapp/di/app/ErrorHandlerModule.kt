/*
 * Serves ErrorHandlerImpl wherever ErrorHandler is requested, one instance per AppComponent
 * through @Singleton.
 */
package com.ralnevo.fenrevik.baseapp.di.app

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.network.errorhandler.ErrorHandlerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object ErrorHandlerModule {

    @Provides
    @Singleton
    fun provideErrorHandler(errorHandler: ErrorHandlerImpl): ErrorHandler = errorHandler
}
