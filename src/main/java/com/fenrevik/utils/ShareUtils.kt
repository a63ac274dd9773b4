package com.fenrevik.utils

/**
 * MIME wildcards for any type and for any image subtype.
 */
private const val ANY_ALL_FORMATS = "*/*"
private const val IMAGE_TYPE_ALL_FORMATS = "image/*"
