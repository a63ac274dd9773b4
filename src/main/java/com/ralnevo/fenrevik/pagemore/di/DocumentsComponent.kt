/*
 * A Dagger component that builds DocumentsService from the Retrofit exposed by AppProvider, using
 * DocumentsModule, and injects it into DocumentsFragment. init must be given the AppProvider,
 * because build() throws when a declared dependency is unset.
 */
package com.ralnevo.fenrevik.pagemore.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.pagemore.fragment.DocumentsFragment
import dagger.Component

@Component(modules = [DocumentsModule::class],dependencies = [AppProvider::class])
@FragmentScope
interface DocumentsComponent {
    fun inject(fragment: DocumentsFragment)

    companion object {
        fun init(appProvider: AppProvider): DocumentsComponent {
            return DaggerDocumentsComponent.builder()
                    .appProvider(appProvider)
                    .build()
        }
    }
}
