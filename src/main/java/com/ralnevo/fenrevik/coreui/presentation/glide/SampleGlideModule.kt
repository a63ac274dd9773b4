package com.ralnevo.fenrevik.coreui.presentation.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Application-wide Glide module.
 */
@GlideModule
class SampleGlideModule : AppGlideModule()
