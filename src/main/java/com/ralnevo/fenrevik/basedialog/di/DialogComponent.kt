/*
 * Dagger component that injects RequestHelpDialog. It takes shared bindings such as Retrofit from
 * AppProvider and adds RequestHelpService through DialogServiceModule.
 */
package com.ralnevo.fenrevik.basedialog.di

import com.ralnevo.fenrevik.basedialog.RequestHelpDialog
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppProvider::class], modules = [DialogServiceModule::class])
interface DialogComponent {

    fun inject(fragment: RequestHelpDialog)

    companion object {

        // Builds a new component on each call, so fragment-scoped bindings live as long as the
        // returned instance.
        fun init(appProvider: AppProvider): DialogComponent {
            return DaggerDialogComponent.builder()
                .appProvider(appProvider)
                .build()
        }


    }
}
