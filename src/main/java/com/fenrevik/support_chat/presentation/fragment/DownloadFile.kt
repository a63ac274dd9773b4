/*
 * Serializable file record; extension and size may be null.
 */
package com.fenrevik.support_chat.presentation.fragment

import java.io.Serializable

class DownloadFile(
    val url: String,
    val name: String,
    val extension: String? = null,
    val size: Int? = null,
) : Serializable
