/*
 * Photo viewer screen. The arguments carry a PhotoViewerObject. setupViews builds a pager of
 * zoom_photo_item_view pages from its URLs and jumps to the requested page. The close button
 * finishes the host activity.
 */
package com.ralnevo.fenrevik.coreui.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatablePagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.di.PhotoViewerComponent
import com.ralnevo.fenrevik.coreui.utils.withArguments

private const val PHOTO_VIEWER_OBJECT_ARGS = "PHOTO_VIEWER_OBJECT_ARGS"

/**
 * Pages through the photos with zoomable views, opening at the start position; close finishes
 * the activity.
 */
class PhotoViewerFragment : SimpleFragment() {

    override val layoutId: Int = R.layout.photo_viewer_fragment

    override val screenName: String = "Просмотр фото"

    override fun inject(appProvider: AppProvider) {
        PhotoViewerComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Throws if the fragment was created without newInstance, since the argument must be
        // present.
        val data = requireArguments().getSerializable(PHOTO_VIEWER_OBJECT_ARGS) as PhotoViewerObject
        val pager = requireView().findViewById<ViewPager>(R.id.photoViewerPager)
        // Each page's root view must implement Populatable of String.
        pager.adapter = PopulatablePagerAdapter(data.photoList, R.layout.zoom_photo_item_view)
        if (data.photoList.isNotEmpty()) {
            // Positions past the end wrap around: start 7 with 5 photos opens page 2. The step is
            // skipped for an empty list to avoid a modulo by zero.
            pager.currentItem = data.startPosition % data.photoList.size
        }
        requireView().findViewById<View>(R.id.photoViewerCloseButton)
            .setOnClickListener { activity?.finish() }
    }

    companion object {
        fun newInstance(data: PhotoViewerObject) = PhotoViewerFragment().withArguments {
            putSerializable(PHOTO_VIEWER_OBJECT_ARGS, data)
        }
    }
}
