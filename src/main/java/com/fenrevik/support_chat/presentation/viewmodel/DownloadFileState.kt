/*
 * Download screen state holding a single integer progress value.
 */
package com.fenrevik.support_chat.presentation.viewmodel

class DownloadFileState(
    val progress: Int
)
