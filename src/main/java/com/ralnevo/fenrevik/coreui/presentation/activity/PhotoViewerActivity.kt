/*
 * Launches a full-screen photo viewer. newInstance puts a PhotoViewerObject into the intent as a
 * Serializable extra. On first creation, getInitFragment reads it back and builds the fragment
 * from it.
 */
package com.ralnevo.fenrevik.coreui.presentation.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerFragment
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject

private const val PHOTO_VIEWER_OBJECT_EXTRA = "PHOTO_VIEWER_OBJECT_EXTRA"

/**
 * Full-screen photo viewer: hosts [PhotoViewerFragment] for the photos passed to [newInstance].
 */
class PhotoViewerActivity : ContainerActivity() {

    override val INIT_FRAGMENT_TAG_KEY: String = "PHOTO_VIEWER_ACTIVITY_TAG"

    /**
     * Nothing to inject here; PhotoViewerFragment injects itself through its own component.
     */
    override fun inject(diProvider: AppProvider) = Unit

    /**
     * The cast assumes the activity was started through newInstance. If the extra is missing, the
     * null fails the non-null cast.
     */
    override fun getInitFragment(): Fragment = PhotoViewerFragment.newInstance(
        intent.getSerializableExtra(PHOTO_VIEWER_OBJECT_EXTRA) as PhotoViewerObject
    )

    companion object {
        fun newInstance(context: Context, data: PhotoViewerObject) {
            context.startActivity(
                Intent(context, PhotoViewerActivity::class.java)
                    .putExtra(PHOTO_VIEWER_OBJECT_EXTRA, data)
            )
        }
    }
}
