/*
 * Dagger component that injects PhotoViewerFragment using only what AppProvider exposes.
 */
package com.ralnevo.fenrevik.coreui.presentation.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerFragment
import dagger.Component

@Component(dependencies = [AppProvider::class])
interface PhotoViewerComponent {

    fun inject(fragment: PhotoViewerFragment)

    companion object {
        // Builds a new component on each call; nothing is cached.
        fun init(appProvider: AppProvider): PhotoViewerComponent =
            DaggerPhotoViewerComponent.builder().appProvider(appProvider).build()
    }
}
