/*
 * Image backed by a drawable resource id, set directly on the view.
 */
package com.ralnevo.fenrevik.coreui.presentation.image

import android.widget.ImageView

class ResourceImage(private val imageRes: Int) : Image {

    override fun into(imageView: ImageView) {
        imageView.setImageResource(imageRes)
    }
}
