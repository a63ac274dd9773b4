/*
 * Extension functions hand work to other apps through implicit intents: mail, store, Custom Tab
 * browser, dialer, maps, share chooser and document viewer. Each builds a URI or Intent from its
 * arguments and starts it from the caller. Most first check that a handler resolves or catch
 * ActivityNotFoundException, then do nothing or show a toast. openUrl also reads Settings and the
 * AbstractApp's coreProvider, so it needs an attached Fragment of that application.
 */
package com.ralnevo.fenrevik.coreui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.model.LatitudeLongitude
import com.ralnevo.fenrevik.coreui.R
import java.io.File
import java.util.Locale

/**
 * The subject is percent-encoded so that spaces or & stay inside the query, e.g. "Q&A" becomes
 * "Q%26A"; with no mail app the call does nothing.
 */
fun Fragment.openMailApp(mail: String, subject: String) {
    val uri = Uri.parse("mailto:$mail?subject=${Uri.encode(subject)}")
    val intent = Intent(Intent.ACTION_VIEW).setData(uri)
    try {
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
    }
}

/**
 * Tries the market: scheme first; only when no app handles it does it open the https listing
 * instead.
 */
fun FragmentActivity.openStoreApp(packageName: String) {
    val marketUri = "market://details?id=$packageName"
    val playStoreUri = "https://play.google.com/store/apps/details?id=$packageName"
    try {
        val packageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUri))
        startActivity(packageIntent)
    } catch (exception: ActivityNotFoundException) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUri))
        startActivity(browserIntent)
    }
}

/**
 * The tab shows the page title and the primary toolbar color; nothing is launched unless the final
 * intent resolves.
 */
fun Fragment.openUrl(url: String) {
    val uri = Uri.parse(url)
    val settings = Settings(context!!)

    val intent = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .setToolbarColor(ContextCompat.getColor(context!!, R.color.primaryColor))
        .build().apply {
            // The app's credentials go only to the app's own server, never to an outside site.
            if (uri.host == (requireActivity().application as AbstractApp).coreProvider.provideHttpUrl().host) {
                // The browser sends the headers in this extra with the initial page request.
                intent.putExtra(
                    "com.android.browser.headers", bundleOf(
                        "Authorization" to "Bearer ${settings.token}",
                        "Application-key" to "android-key",
                        "Region" to settings.region
                    )
                )
            }
        }
        .intent.setData(uri)
    if (intent.resolveActivity(requireContext().packageManager) != null) {
        startActivity(intent)
    }
}

fun Fragment.openDialerApp(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    startActivity(intent)
}

fun Fragment.openMapsApp(address: String) {
    // A raw # would start the URI fragment and cut the address, so "Main St #5" becomes "Main St
    // %235". The intent is limited to Google Maps and skipped when that app is absent.
    val gmmIntentUri = Uri.parse("google.navigation:q=${address.replace("#", "%23")}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")
    if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
        startActivity(mapIntent)
    }
}

fun Fragment.openMapsApp(latLng: LatitudeLongitude) {
    val gmmIntentUri = "geo:${latLng.latitude},${latLng.longitude}"
    val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri))
    if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
        startActivity(mapIntent)
    }
}

fun Fragment.openShareDialog(url: String) {
    ShareCompat.IntentBuilder(requireActivity())
        .setText(url)
        .setType("text/plain")
        .startChooser()
}

/**
 * Text after the last dot, or empty when there is none: "a.tar.GZ" gives "GZ", "README" gives "".
 */
private fun String.getFileExtension(): String = substringAfterLast(".", "")

/**
 * MATCH_DEFAULT_ONLY counts only activities with CATEGORY_DEFAULT, which an implicit startActivity
 * needs; true if any exists.
 */
private fun isSafeIntent(context: Context, intent: Intent): Boolean {
    val activities =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return activities.size > 0
}

fun Fragment.openDocument(path: String) {
    val context = context
    if (context != null) {
        try {
            val file = File(path)
            val mimeTypeMap = MimeTypeMap.getSingleton()
            val intent = Intent(Intent.ACTION_VIEW)


            // Lowercased so "PDF" maps like "pdf"; unknown or empty extensions leave mimeType
            // null.
            val fileExtension: String = file.name.getFileExtension().lowercase(Locale.getDefault())
            val mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.fromFile(file), mimeType)
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            } else {
                val uri =
                    FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                context.grantUriPermission(
                    context.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                intent.setDataAndType(uri, mimeType)
                // flags is assigned first; calling addFlags before it would wipe the read grant.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            if (isSafeIntent(context, intent)) {
                startActivity(intent)
            } else {
                Toast.makeText(context, "Не удалось открыть файл", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Не удалось открыть файл", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}
