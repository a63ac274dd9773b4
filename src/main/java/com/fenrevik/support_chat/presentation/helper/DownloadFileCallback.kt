/*
 * Reports the result of a file download: a local path, or failure.
 */
package com.fenrevik.support_chat.presentation.helper

interface DownloadFileCallback {

    fun onDownloaded(filePath: String)

    fun onFailed()
}
