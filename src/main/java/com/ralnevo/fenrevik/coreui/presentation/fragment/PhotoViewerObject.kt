package com.ralnevo.fenrevik.coreui.presentation.fragment

import java.io.Serializable

/**
 * Photos to view (URLs) and the position to open; a position past the end wraps around.
 */
data class PhotoViewerObject(
    val photoList: List<String>,
    val startPosition: Int = 0
) : Serializable
