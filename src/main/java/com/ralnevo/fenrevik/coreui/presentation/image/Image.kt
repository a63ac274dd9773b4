/*
 * Contract for an image source that draws itself into a given view.
 */
package com.ralnevo.fenrevik.coreui.presentation.image

import android.widget.ImageView

interface Image {

    fun into(imageView: ImageView)

}
