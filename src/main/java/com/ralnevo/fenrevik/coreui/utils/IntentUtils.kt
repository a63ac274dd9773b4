/*
 * Builds and launches system intents for capturing photos, video and audio, picking documents or
 * gallery media, viewing local files and opening links. Each method first checks that some
 * activity can handle the intent. If none can, it shows a toast or alert and either returns null
 * or starts nothing. Capture intents receive a FileProvider content URI as their output target.
 * The create methods hand the intent back to the caller, while the dispatch methods start it
 * directly from a Fragment for a result.
 */
package com.ralnevo.fenrevik.coreui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.ralnevo.fenrevik.core.utils.FileUtil
import com.ralnevo.fenrevik.coreui.R

import java.io.File

import kotlin.jvm.JvmStatic

object IntentUtils {

  /**
   * Capture intents build their URIs with this fixed authority, whereas showDocument derives its
   * authority from the package name.
   */
  private const val AUTHORITY = "com.ralnevo.fenrevik.provider"
  /**
   * This list is passed as EXTRA_MIME_TYPES, which narrows the catch-all type set below.
   */
  private val DOCUMENT_MIME_TYPES = arrayOf(
    "image/*", "video/*",
    "application/pdf",
    "application/msword",
    "application/vnd.ms-excel",
    "application/vnd" +
      ".openxmlformats-officedocument.wordprocessingml" +
      ".document",
    "application/vnd" +
      ".openxmlformats-officedocument.spreadsheetml.sheet"
  )

  fun createTakePictureIntent(context: Context, file: File): Intent? {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // The output URI is attached only when a camera app resolves; otherwise the caller receives
    // null after the toast.
    if (isSafeIntent(context, takePictureIntent)) {
      val photoURI = FileProvider.getUriForFile(
        context,
      AUTHORITY,
        file
      )
      takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
    } else {
      showAlert(context)
      return null
    }
    return takePictureIntent
  }


  fun dispatchRecordAudioIntent(fragment: Fragment, requestCode: Int) {
    val recordIntent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
    // The call requires the fragment to be attached and throws when its activity is null.
    val context = fragment.activity!!

    if (isSafeIntent(context, recordIntent)) {
      fragment.startActivityForResult(recordIntent, requestCode)
    } else {
      showAlert(context)
    }
  }

  fun createRecordAudioIntent(context: Context): Intent? {
    val recordIntent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)

    return if (isSafeIntent(context, recordIntent)) {
      recordIntent
    } else {
      showAlert(context)
      null
    }
  }


  /**
   * Unlike createPickDocumentIntent, this intent has no MIME filter list and always allows a
   * single selection.
   */
  fun dispatchPickDocumentIntent(fragment: Fragment, requestCode: Int) {
    val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
      .addCategory(Intent.CATEGORY_OPENABLE)
      .setType("*/*")

    val context = fragment.activity!!
    if (isSafeIntent(context, getContentIntent)) {
      fragment.startActivityForResult(getContentIntent, requestCode)
    } else {
      showAlert(context)
    }
  }


  fun createPickDocumentIntent(context: Context, allowMultiple: Boolean = false): Intent? {
    val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
      .addCategory(Intent.CATEGORY_OPENABLE)
      .setType("*/*")
      .putExtra(Intent.EXTRA_MIME_TYPES, DOCUMENT_MIME_TYPES)

    if (allowMultiple) {
      getContentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    return if (isSafeIntent(context, getContentIntent)) {
      getContentIntent
    } else {
      showAlert(context)
      null
    }
  }


  private fun showAlert(context: Context) {
    Toast.makeText(
      context,
      "\u041d\u0435\u0442 \u043f\u043e\u0434\u0445\u043e\u0434\u044f\u0449\u0435\u0433\u043e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", Toast.LENGTH_SHORT
    ).show()
  }

  fun createOpenGalleryIntent(context: Context): Intent? {
    val intent = Intent(Intent.ACTION_PICK).apply {
      // Two MIME patterns are given in one space-separated type string.
      type = "image/* video/*"
    }
    return if (isSafeIntent(context, intent)) {
      intent
    } else {
      showAlert(context)
      return null
    }
  }

  fun dispatchTakeVideoIntent(fragment: Fragment, file: File?, requestCode: Int) {
    Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { takeVideoIntent ->
      val context = fragment.activity!!
      // This check uses resolveActivity instead of isSafeIntent.
      if (takeVideoIntent.resolveActivity(context.packageManager) != null) {
        // With a null file, nothing is started and no alert is shown.
        file?.also {

          val videoUri = FileProvider.getUriForFile(
            context,
            AUTHORITY,
            it
          )
          takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
          fragment.startActivityForResult(takeVideoIntent, requestCode)
        }
      } else {
        showAlert(context)
      }
    }
  }

  fun createTakeVideoIntent(context: Context, file: File): Intent? {
    val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    return if (intent.resolveActivity(context.packageManager) != null) {
      val videoUri = FileProvider.getUriForFile(context,
        AUTHORITY,
        file)
      intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
      intent
    } else {
      showAlert(context)
      return null
    }
  }

  @JvmStatic
  fun showDocument(context: Context, path: String) {
    try {
      val file = File(path)
      val fileName = file.name
      val extension =
        FileUtil.getFileExtension(fileName).toLowerCase()
      val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
      val intent = Intent(Intent.ACTION_VIEW)
      // Before API 24 a plain file URI is used. From API 24 on, a content URI with a read grant is
      // required, because exposing a file URI to another app throws there.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        intent.setDataAndType(Uri.fromFile(file), mimeType)
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
      } else {
        val uri = FileProvider.getUriForFile(context,
          context.packageName + ".provider",
          file)
        // This grant targets the app's own package; the flag added to the intent below is what
        // lets the receiving viewer read the URI.
        context.grantUriPermission(context.packageName,
          uri,
          Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, mimeType)
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      }
      if (isSafeIntent(context, intent)) {
        context.startActivity(intent)
      } else {
        AlertUtils.showSimpleAlert(context, context.getString(R.string.dont_view))
      }
    } catch (e: Exception) {
      // Any failure, such as a file outside the provider's configured paths, ends in the same
      // alert as having no viewer.
      AlertUtils.showSimpleAlert(context, context.getString(R.string.dont_view))
      e.printStackTrace()
    }
  }

  @JvmStatic
  fun openLink(context: Context, link: String) {
    // This intent is not checked with isSafeIntent; when nothing handles the link,
    // ActivityNotFoundException is caught and the alert is shown.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    val headers = Bundle()
    // An empty header bundle is attached for browsers that read EXTRA_HEADERS.
    intent.putExtra(Browser.EXTRA_HEADERS, headers)
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      showAlert(context)
    }
  }

  /**
   * Only activities matching the default category count, so an intent with no such match is
   * treated as unhandled.
   */
  private fun isSafeIntent(context: Context, intent: Intent): Boolean {
    val resolveInfo =
      context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return resolveInfo.size > 0
  }
}
