/*
 * Downloads the file at the injected descriptor's URL into a local file and reports progress as
 * integer percentages through an RxJava Observable. download only wraps the copy loop in
 * Observable.create, so no request is made until subscription, and it runs on whichever thread
 * subscribes. The loop stops early once the subscriber disposes, and an opened connection is
 * disconnected whether the copy finishes or throws.
 */
package com.fenrevik.support_chat.domain.interactor

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

class DocumentDownloadInteractor @Inject constructor(
  private val authorization: String?,
  private val downloadFile: DownloadFile
) {
  fun download(targetFile: File): Observable<Int> = Observable.create<Int> { emitter ->
    downloadFile(emitter, targetFile)
  }

  private fun downloadFile(emitter: ObservableEmitter<Int>, targetFile: File) {
    val connection =
      FirebasePerfUrlConnection.instrument(URL(downloadFile.url).openConnection()) as HttpURLConnection
    try {
      connection.requestMethod = "GET"
      connection.addRequestProperty("Application-key", "android-key")
      authorization?.let {
        connection.addRequestProperty("Authorization", "Bearer $it")
      }
      var downloadLength = 0.0
      // The descriptor's size wins over the response header, and a header value of -1 (unknown)
      // falls back to DEFAULT_SIZE.
      var contentLength = downloadFile.size ?: connection.contentLength
      if (contentLength == -1) {
        contentLength = DEFAULT_SIZE
      }
      DataInputStream(connection.inputStream).use {
        DataOutputStream(FileOutputStream(targetFile)).use { output ->
          val buffer = ByteArray(1024)
          var readSize = it.read(buffer)
          while (readSize > 0 && !emitter.isDisposed) {
            output.write(buffer, 0, readSize)
            downloadLength += readSize
            // Doubles avoid integer truncation: 180000 bytes read of 360000 gives 0.5 × 100 = 50.
            emitter.onNext(downloadLength.div(contentLength).times(100).toInt())
            readSize = it.read(buffer)
          }
        }
        // The final 100 is sent after the output file is closed, even when the total was only an
        // estimate.
        if (!emitter.isDisposed) {
          emitter.onNext(100)
        }
      }
      if (!emitter.isDisposed) {
        emitter.onComplete()
      }
    } finally {
      connection.disconnect()
    }
  }
}

private const val DEFAULT_SIZE = 360000
