/*
 * Image loaded from a URL string through the shared load extension on the view.
 */
package com.ralnevo.fenrevik.coreui.presentation.image

import android.widget.ImageView
import com.ralnevo.fenrevik.coreui.utils.load

class UrlImage(private val url: String) : Image {
    override fun into(imageView: ImageView) {
        imageView.load(url)
    }
}
