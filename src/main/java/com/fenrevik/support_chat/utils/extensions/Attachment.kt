package com.fenrevik.support_chat.utils.extensions

import android.content.Context
import com.ralnevo.fenrevik.core.utils.FileUtil
import com.fenrevik.support_chat.domain.model.DocumentModel
import com.fenrevik.support_chat.domain.model.VideoModel
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import java.io.File

fun DocumentModel.toFile(context: Context): File {
    return FileUtil.createFile(context, this.title, this.extension)
}

fun VideoModel.toFile(context: Context): File {
    return FileUtil.createFile(context, this.title, this.extension)
}

fun DocumentModel.isExistFile(context: Context): Boolean {
    return toFile(context).exists()
}

fun VideoModel.isExistFile(context: Context): Boolean {
    return toFile(context).exists()
}

fun DocumentModel.toDownloadFile(): DownloadFile {
    // size is passed through toInt(), as DownloadFile takes an Int.
    return DownloadFile(url, title, extension, size.toInt())
}

fun VideoModel.toDownloadFile(): DownloadFile {
    return DownloadFile(url, title, extension, size.toInt())
}
