/*
 * Builds the dependency graph for DownloadFileDialog from the app-wide provider plus two per-use
 * values: the file to download and an optional auth token. Unlike the cached components, init
 * builds a fresh component on every call.
 */
package com.fenrevik.support_chat.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.ActivityScope
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import com.fenrevik.support_chat.presentation.fragment.DownloadFileDialog
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppProvider::class])
interface DownloadFileComponent {

    fun inject(fragment: DownloadFileDialog)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        @BindsInstance
        fun downloadFile(downloadFile: DownloadFile): Builder

        // Because the parameter is nullable, null can be bound, and anything injecting this String
        // must accept null as well.
        @BindsInstance
        fun authToken(authToken: String?): Builder

        fun build(): DownloadFileComponent
    }

    companion object {

        fun init(
            appProvider: AppProvider,
            downloadFile: DownloadFile,
            authToken: String?
        ): DownloadFileComponent {
            return DaggerDownloadFileComponent.builder()
                .appProvider(appProvider)
                .downloadFile(downloadFile)
                .authToken(authToken)
                .build()
        }

    }

}
