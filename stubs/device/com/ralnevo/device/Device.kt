// Stand-in for the device: Robolectric hosts the real app, started from its manifest's launcher activity against
// the backend stand-in, and takes commands from standard input, one a line (see the README). `mvn test` doesn't run it;
// the tests drive the app through the same members (launch, tap, type, scroll, find, back, link, pick, idle...).
// It plays what a phone's system and its user do: a phone's screen, the apps a phone has, runtime permissions
// allowed, web pages loaded, pop-up windows, the keyboard's action key, long presses, swipes and the clock.
package com.ralnevo.device

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.ralnevo.backend.Backend
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.Duration
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Device {

    private val activities = ArrayDeque<ActivityController<out Activity>>()
    /** The intents of the activities started so far, in order, as idle() followed them (also those other apps take). */
    val started = mutableListOf<Intent>()
    val top: Activity get() = activities.lastOrNull()?.get() ?: error("the app is closed: the home screen shows (launch opens it)")
    private val app get() = RuntimeEnvironment.getApplication()
    /** A picker or camera that an activity started for a result, waiting for [pick]. */
    private var asked: Pair<Activity, Intent>? = null
    /** The address or content each WebView was last given, once loaded, and the text of the page it shows. */
    private val loaded = WeakHashMap<WebView, Any>()
    private val pages = WeakHashMap<WebView, String>()
    /** The toasts the app has shown so far, each printed as it shows. */
    private var toasts = 0
    private val browser = OkHttpClient.Builder().followRedirects(false).build()

    init {
        RuntimeEnvironment.setQualifiers(PHONE_SCREEN)
        trackBackgroundWork()
        goOnline()
        installApps()
        startProviders()
    }

    /** Gives the active network a validated internet connection, as a device online has: WorkManager runs work that needs a network only on such one. */
    private fun goOnline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** The apps a phone has besides this one: each takes the intents of its kind; the pickers' files come from [Files]. */
    private fun installApps() {
        val packageManager = shadowOf(app.packageManager)
        fun filter(action: String, schemes: List<String> = emptyList(), types: List<String> = emptyList()) =
            IntentFilter(action).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_OPENABLE)
                schemes.forEach(::addDataScheme)
                types.forEach(::addDataType)
            }
        mapOf(
            "com.android.browser" to listOf(filter(Intent.ACTION_VIEW, listOf("http", "https"))),
            "com.android.vending" to listOf(filter(Intent.ACTION_VIEW, listOf("market"))),
            "com.android.email" to listOf(filter(Intent.ACTION_VIEW, listOf("mailto")), filter(Intent.ACTION_SENDTO, listOf("mailto"))),
            "com.android.dialer" to listOf(filter(Intent.ACTION_DIAL, listOf("tel")), filter(Intent.ACTION_DIAL)),
            MAPS to listOf(filter(Intent.ACTION_VIEW, listOf("geo", "google.navigation"))),
            "com.android.calendar" to listOf(filter(Intent.ACTION_INSERT, listOf("content"))),
            "com.android.messaging" to listOf(filter(Intent.ACTION_SEND, types = listOf("*/*"))),
            "com.android.documents" to listOf(filter(Intent.ACTION_VIEW, listOf("content", "file"), listOf("*/*"))),
            "com.android.documentsui" to listOf(filter(Intent.ACTION_GET_CONTENT, types = listOf("*/*")), filter(Intent.ACTION_PICK, types = listOf("*/*"))),
            "com.android.camera" to listOf(filter(MediaStore.ACTION_IMAGE_CAPTURE), filter(MediaStore.ACTION_VIDEO_CAPTURE)),
        ).forEach { (name, filters) ->
            val component = ComponentName(name, "$name.MainActivity")
            packageManager.addActivityIfNotPresent(component)
            filters.forEach { packageManager.addIntentFilterForActivity(component, it) }
        }
        Robolectric.setupContentProvider(Files::class.java, Files.AUTHORITY)
    }

    /** Creates the manifest's content providers, as the system does when it starts the app's process. */
    private fun startProviders() {
        // A new app's process has none of an earlier app's androidx.startup and WorkManager instances.
        if (WorkManagerImpl.getInstance()?.applicationContext != app) {
            WorkManagerImpl.setDelegate(null)
            listOf(WorkManagerImpl::class.java to "sDefaultInstance", Trackers::class.java to "sInstance", AppInitializer::class.java to "sInstance")
                .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { runCatching { app.contentResolver.acquireContentProviderClient(it.authority)?.close() } }
    }

    @Test
    fun run() {
        launch()
        println("ready")
        for (line in generateSequence(::readLine)) {
            val (command, argument) = (line.trim().split(" ", limit = 2) + "").let { it[0] to it[1] }
            try {
                when (command) {
                    "screen" -> screen()
                    "tap" -> tap(argument)
                    "hold" -> hold(argument)
                    "type" -> (argument.split(" ", limit = 2) + "").let { (id, text) -> type(id, text) }
                    "enter" -> enter(argument)
                    "scroll" -> scroll(argument)
                    "swipe" -> swipe(argument.substringBeforeLast(" "), argument.substringAfterLast(" "))
                    "pick" -> pick(File(argument))
                    "wait" -> elapse(argument.toLong())
                    "back" -> back()
                    "link" -> link(argument)
                    "launch" -> launch()
                    "shot" -> shot(File(argument))
                    "quit" -> return
                    "" -> Unit
                    else -> println("unknown command: $command")
                }
            } catch (e: Exception) {
                println("failed: $e")
            }
            idle()
            println("ok")
        }
    }

    /** Starts the launcher activity, as the system does, and runs until idle. */
    fun launch() {
        start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
        idle()
    }

    /** Types [text] into the input [key], as a user who taps it first. */
    fun type(key: String, text: String) = find(key).let { (it as? TextInputLayout)?.editText ?: it as EditText }.run {
        requestFocus()
        setText(text)
    }.also { idle() }

    /** Presses the keyboard's action key (the input's imeOptions action, Done where it names none) on the input [key]. */
    fun enter(key: String) {
        val input = find(key) as TextView
        val action = input.imeOptions and EditorInfo.IME_MASK_ACTION
        input.onEditorAction(if (action <= EditorInfo.IME_ACTION_NONE) EditorInfo.IME_ACTION_DONE else action)
        idle()
    }

    /** The back key: the pop-up or dialog on top takes it first, then the activity. */
    fun back() {
        val window = roots().first()
        if (window === top.window.decorView) {
            top.onBackPressed()
        } else {
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        idle()
    }

    fun link(uri: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)).also { idle() }

    /** Lets [seconds] pass on the device's clock. */
    fun elapse(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        idle()
    }

    fun start(intent: Intent) {
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            ?: return println("no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<Activity>
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // How many activities stay: CLEAR_TASK clears them all; CLEAR_TOP finishes an existing instance of the activity
        // and those above it, and the new one takes its place.
        val keep = when {
            intent.flags and flags == flags -> 0
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 -> activities.indexOfLast { it.get().javaClass == type }.takeIf { it >= 0 }
            else -> null
        }
        if (keep != null) {
            while (activities.size > keep) activities.removeLast().pause().stop().destroy()
        } else {
            activities.lastOrNull()?.pause()?.stop()
        }
        activities += Robolectric.buildActivity(type, intent).setup()
    }

    /** Hands an intent that the app started to whom the system would: a permission request to the user, another app, or one of the app's activities. */
    private fun follow(intent: Intent) {
        val caller = top
        // Robolectric lists every start among those for a result; a request code tells the real ones.
        val forResult = shadowOf(caller).peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(intent) }
            ?.let { shadowOf(caller).nextStartedActivityForResult.requestCode >= 0 } == true
        val target = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else intent
        val info = app.packageManager.resolveActivity(target, PackageManager.MATCH_DEFAULT_ONLY)
        when {
            intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS -> allow(caller, intent)
            info == null -> println("no activity for $target")
            info.activityInfo.packageName == app.packageName -> start(intent)
            else -> {
                // The whole address, which Intent.toString() hides for tel:, mailto:, geo: and the like.
                println("opened in ${info.activityInfo.packageName}: Intent { ${target.toShortString(false, true, true, false)} }" + (target.extras?.let { extras ->
                    " " + extras.keySet().associateWith { extras.get(it).let { value -> (value as? Array<*>)?.contentToString() ?: value } } } ?: ""))
                if (forResult) {
                    asked = caller to intent
                    println("${info.activityInfo.packageName} asks for a file: pick FILE")
                }
            }
        }
    }

    /** The user allows the permissions that the app's manifest declares, and refuses the others. */
    private fun allow(caller: Activity, request: Intent) {
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val results = names.map { if (it in declared) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        names.forEachIndexed { index, name ->
            println("${if (results[index] == PackageManager.PERMISSION_GRANTED) "allowed" else "refused"} $name")
            if (results[index] == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(name)
        }
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results.toIntArray()))
    }

    /** Answers the picker or camera that the app started for a result with [file] of this machine. */
    fun pick(file: File) {
        val (caller, request) = asked ?: error("no picker or camera is open")
        check(file.isFile) { "no file $file" }
        asked = null
        val target = if (request.action == Intent.ACTION_CHOOSER) request.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else request
        val output = target.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        val result = if (output != null) {
            // Written through the descriptor alone: closing Robolectric's descriptor needs a JVM opened to it.
            FileOutputStream(app.contentResolver.openFileDescriptor(output, "w")!!.fileDescriptor).use { file.inputStream().copyTo(it) }
            Intent()
        } else {
            Intent().setData(Files.uri(file).also { uri -> shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() } })
        }
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, result)
        idle()
    }

    /** Runs the main looper and waits for Rx background work until nothing is left, following started and finished activities and the pages WebViews are given. */
    fun idle() {
        var passed = Duration.ZERO
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activities.isEmpty()) return
            val next = shadowOf(top).nextStartedActivity
            if (next != null) follow(next.also { started += it })
            while (activities.size > 1 && top.isFinishing) {
                activities.removeLast().pause().stop().destroy()
                // Back to the activity below: onRestart, onStart, then onResume, as each time on a phone.
                activities.last().restart().resume()
            }
            if (ShadowToast.shownToastCount() > toasts) println("toast \"${ShadowToast.getTextOfLatestToast()}\"")
            toasts = ShadowToast.shownToastCount()
            val browsed = roots().flatMap(::all).filterIsInstance<WebView>().toList().count(::browse) > 0
            if (next == null && !browsed && !busy() && shadowOf(Looper.getMainLooper()).isIdle) {
                Thread.sleep(50)
                // A moment passes on the clock for what the background loopers have due soon (Picasso's batches).
                val soon = ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }
                    .map { shadowOf(it).nextScheduledTaskTime.minusMillis(SystemClock.uptimeMillis()) }
                    .filter { !it.isNegative && it <= MOMENT }.minOrNull()?.takeIf { passed < MOMENT }
                if (soon != null) shadowOf(Looper.getMainLooper()).idleFor(soon).also { passed += soon }
                else if (!busy() && shadowOf(Looper.getMainLooper()).isIdle) {
                    // The app's last activity has finished: the home screen shows.
                    if (top.isFinishing) activities.removeLast().pause().stop().destroy().also { println("home screen: the app has closed") }
                    return
                }
            } else {
                Thread.sleep(20)
            }
        }
    }

    /** Loads the address [view] was last given, as a browser does: each redirect is offered to its client, which hears each page start and the last page's finish. */
    private fun browse(view: WebView): Boolean {
        // Content that the app hands it shows as it is.
        shadowOf(view).lastLoadData?.takeIf { loaded[view] !== it }?.let {
            loaded[view] = it
            pages[view] = plain(it.data)
            return true
        }
        val address = shadowOf(view).lastLoadedUrl ?: return false
        if (loaded[view] == address) return false
        loaded[view] = address
        val client = shadowOf(view).webViewClient ?: WebViewClient()
        var url = address
        while (true) {
            if (url != address && client.shouldOverrideUrlLoading(view, Page(url))) return true
            client.onPageStarted(view, url, null)
            shadowOf(Looper.getMainLooper()).idle()
            if (!view.isAttachedToWindow || shadowOf(view).lastLoadedUrl != address) return true
            val response = try {
                browser.newCall(Request.Builder().url(url).build()).execute()
            } catch (e: Exception) {
                pages[view] = "Страница недоступна: $e"
                return true
            }
            val next = response.use { if (it.isRedirect) it.header("Location") else null.also { _ -> pages[view] = plain(it.body?.string().orEmpty()) } }
            url = next?.let { response.request.url.resolve(it).toString() } ?: break
        }
        client.onPageFinished(view, url)
        return true
    }

    private class Page(url: String) : WebResourceRequest {
        private val uri = Uri.parse(url)
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun plain(html: String) = html.replace(Regex("(?s)<(script|style).*?</\\1>"), " ").replace(Regex("<[^>]*>"), " ")
        .replace("&nbsp;", " ").replace("&amp;", "&").replace(Regex("\\s+"), " ").trim()

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The windows shown over the top activity and its own, the topmost first: dialogs, pop-up menus and windows. */
    private fun roots(): List<View> {
        @Suppress("UNCHECKED_CAST")
        val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        val decor = top.window.decorView
        val index = windows.indexOf(decor)
        return (if (index < 0) emptyList() else windows.drop(index + 1).filter { it.isShown }).reversed() + decor
    }

    fun screen() {
        println("activity ${top.javaClass.name}")
        (top as? FragmentActivity)?.supportFragmentManager?.let { fragments(it, "  ") }
        dialog()?.let { println("dialog ${it.javaClass.name}") }
        roots().forEach {
            if (it !== top.window.decorView) println("window ${it.javaClass.simpleName}")
            print(it, "  ")
        }
    }

    private fun fragments(manager: FragmentManager, indent: String) {
        manager.fragments.filter { it.isVisible || it is DialogFragment && it.isAdded }.forEach { fragment: Fragment ->
            println("${indent}fragment ${fragment.javaClass.name}")
            fragments(fragment.childFragmentManager, "$indent  ")
        }
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        val text = label(view)?.takeIf { it.isNotEmpty() }
        if (view.id != View.NO_ID || text != null) {
            println("$indent${idName(view) ?: "-"} ${view.javaClass.simpleName}${text?.let { " \"$it\"" } ?: ""}" +
                (if (view.isEnabled) "" else " (disabled)"))
        }
        if (view is WebView) println("$indent  ${loaded[view] as? String ?: ""}: ${pages[view] ?: ""}")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
    }

    /** A view's text, or what it says to a screen reader where it shows no text (icons, toolbar actions, an input's hint). */
    private fun label(view: View): String? =
        (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: view.contentDescription?.toString()
            ?: (view as? TextInputLayout)?.hint?.toString() ?: (view as? TextView)?.hint?.toString()

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun all(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { yieldAll(all(view.getChildAt(it))) }
    }

    /** The visible views with the id name or text [key], the window on top first. */
    private fun matches(key: String): List<View> = roots().asSequence().flatMap(::all)
        .filter { idName(it) == key || label(it) == key }.toList()

    /** The visible view with the id name or text [key], the [n]-th where several match; "KEY N" names the N-th too. */
    private fun match(key: String, n: Int = 1): View? = matches(key).getOrNull(n - 1)
        ?: key.takeIf { n == 1 && " " in it }?.substringAfterLast(" ")?.toIntOrNull()?.let { match(key.substringBeforeLast(" "), it) }

    fun find(key: String, n: Int = 1): View = match(key, n) ?: error("no visible view $key")

    /** The text of the visible view [key], if it shows text. */
    fun text(key: String): String = (find(key) as TextView).text.toString()

    /** Clicks the view [key] or its clickable parent, or the row of the list it lies in; a disabled one refuses. */
    fun tap(key: String) = find(key).let { view -> if (view is TextView && tapLink(view)) idle() else tap(view, key) }

    /** A finger's tap on the link in the text of [view], where it shows one (a ClickableSpan). */
    private fun tapLink(view: TextView): Boolean {
        val text = view.text as? Spanned ?: return false
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).firstOrNull() ?: return false
        val layout = view.layout ?: return false
        val start = text.getSpanStart(span)
        val line = layout.getLineForOffset(start)
        val end = text.getSpanEnd(span)
        // Where the link wraps, its part on this line runs to the line's right edge.
        val right = if (layout.getLineForOffset(end) > line) layout.getLineRight(line) else layout.getPrimaryHorizontal(end)
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.totalPaddingLeft - view.scrollX + (layout.getPrimaryHorizontal(start) + right) / 2
        val y = at[1] + view.totalPaddingTop - view.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        return true
    }

    fun tap(target: View, key: String = idName(target) ?: label(target).orEmpty()) {
        var view: View? = target
        while (view != null && !view.isClickable) {
            val list = view.parent as? AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(view)
                check(list.isEnabled && (list.adapter as android.widget.ListAdapter).isEnabled(position)) { "$key is disabled" }
                list.performItemClick(view, position, list.getItemIdAtPosition(position))
                return idle()
            }
            view = view.parent as? View
        }
        check(view != null) { "nothing clickable at $key" }
        check(view.isEnabled) { "$key is disabled" }
        view.performClick()
        idle()
    }

    /** A long press on the view [key] or its long-clickable parent. */
    fun hold(key: String) {
        var view: View? = find(key)
        while (view != null && !view.isLongClickable) view = view.parent as? View
        check(view != null && view.isEnabled) { "nothing to hold at $key" }
        view.performLongClick()
        idle()
    }

    /** Scrolls the visible lists and scroll views, the innermost first, until the view [key] shows on the screen: down, then back up. */
    fun scroll(key: String) {
        val screen = Rect()
        fun lists() = roots().asSequence().flatMap(::all).filter { it is ViewGroup && it.getGlobalVisibleRect(screen) }
        for (direction in listOf(1, -1)) {
            // Back up to the top, the headers open again.
            if (direction < 0) lists().filterIsInstance<AppBarLayout>().forEach { it.setExpanded(true, false) }
            // Lists that scroll no further, though they say they can.
            val stuck = mutableSetOf<View>()
            // As far as a user's patience goes: pagers that turn on their own never stop.
            for (step in 1..SCROLLS) {
                match(key)?.let { view ->
                    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
                    idle()
                    if (view.getGlobalVisibleRect(screen)) return
                }
                val list = lists().filter { it !in stuck && (it.canScrollVertically(direction) || it.canScrollHorizontally(direction)) }
                    .maxByOrNull { generateSequence(it.parent) { parent -> parent.parent }.count() } ?: break
                val before = places(list)
                when {
                    list is AbsListView -> list.scrollListBy(direction * list.height * 3 / 4)
                    list.canScrollVertically(direction) -> list.scrollBy(0, direction * list.height * 3 / 4)
                    else -> list.scrollBy(direction * list.width * 3 / 4, 0)
                }
                idle()
                if (places(list) == before) stuck += list
            }
        }
        error("no visible view $key")
    }

    /** Where the children of [list] are on the screen. */
    private fun places(list: View) = (0 until (list as ViewGroup).childCount).map { list.getChildAt(it).let { child ->
        child to IntArray(2).also(child::getLocationOnScreen).toList() } }

    /** A finger's swipe across the view [key] toward [direction] (left, right, up, or down: a pull to refresh). */
    fun swipe(key: String, direction: String) {
        val view = find(key)
        val root = view.rootView
        val at = IntArray(2).also(view::getLocationInWindow)
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val (dx, dy) = when (direction) {
            "left" -> -0.8f * root.width to 0f
            "right" -> 0.8f * root.width to 0f
            "up" -> 0f to -0.5f * root.height
            "down" -> 0f to 0.5f * root.height
            else -> error("swipe left, right, up or down")
        }
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, part: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * part, y + dy * part, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            frames(Duration.ofMillis(20))
        }
        // The view animations that the gesture starts (the refresh spinner's) run as the frames draw them.
        ShadowView.setUseRealViewAnimations(true)
        try {
            touch(MotionEvent.ACTION_DOWN, 0f)
            (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it / 10f) }
            touch(MotionEvent.ACTION_UP, 1f)
            // The list's and the spinner's animations.
            frames(Duration.ofSeconds(1))
        } finally {
            ShadowView.setUseRealViewAnimations(false)
        }
        idle()
    }

    /** Lets [time] pass as a screen does, drawing a frame every 16 ms: what lists and animations draw runs. */
    private fun frames(time: Duration) {
        val frame = Duration.ofMillis(16)
        var left = time
        while (!left.isNegative) {
            shadowOf(Looper.getMainLooper()).idleFor(frame)
            draw()
            left -= frame
        }
    }

    /** The screen as it shows now: the top activity's window and those over it. */
    private fun draw(): Bitmap {
        val view = top.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots().reversed().forEach { window ->
            // The frame's time, which view animations read as they draw.
            View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(window)?.let { info ->
                info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(info, SystemClock.uptimeMillis())
            }
            val params = window.layoutParams as WindowManager.LayoutParams
            // The dim that the system draws behind a dialog's window.
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            // Where the system places the window: by its gravity and offset (a dialog centred, a pop-up at its anchor).
            val at = Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    private fun shot(file: File) {
        file.outputStream().use { draw().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    /** The files of this machine, as the pickers of a phone hand them on: by a content address, with name and size (pick() serves their content). */
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri): String? =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(uri.path!!).extension.lowercase())
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                File(uri.path!!).let { addRow(arrayOf(it.name, it.length())) }
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "com.android.documentsui.files"
            fun uri(file: File): Uri = Uri.Builder().scheme("content").authority(AUTHORITY).path(file.absolutePath).build()
        }
    }

    companion object {
        /** As long as the device lets its clock run on while it waits for the app. */
        private val MOMENT = Duration.ofMillis(300)
        /** How many times scroll moves the lists each way before it gives up. */
        private const val SCROLLS = 40
        /** A Russian phone (its locale ru-RU) and its screen. */
        const val PHONE_SCREEN = "ru-rRU-w360dp-h640dp"
        /** The maps app, which the app names. */
        const val MAPS = "com.google.android.apps.maps"
        private val running = AtomicInteger()
        private val waiting = java.util.concurrent.ConcurrentHashMap<Any, Long>()

        /** Rx work is running, or was scheduled in the last 2 s and hasn't started (older ones are timers), or images are loading. */
        private fun busy() = running.get() > 0 || waiting.values.any { System.nanoTime() - it < 2_000_000_000 } || threads().any {
            it.state == Thread.State.RUNNABLE && it.name.startsWith("glide-") ||
                it.name.startsWith("Picasso-") && it.name !in listOf("Picasso-Idle", "Picasso-Dispatcher", "Picasso-Stats", "Picasso-refQueue")
        }

        private fun threads(): List<Thread> {
            val all = generateSequence(Thread.currentThread().threadGroup) { it.parent }.last()
            return arrayOfNulls<Thread>(all.activeCount() * 2).also { all.enumerate(it) }.filterNotNull()
        }

        private fun trackBackgroundWork() {
            if (RxJavaPlugins.getScheduleHandler() != null) return
            RxJavaPlugins.setScheduleHandler { task ->
                val key = Any()
                waiting[key] = System.nanoTime()
                Runnable {
                    waiting.remove(key)
                    running.incrementAndGet()
                    try { task.run() } finally { running.decrementAndGet() }
                }
            }
        }

        /** Starts the backend stand-in, points the app at it, and runs the device. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend()
            println("backend at ${backend.start()}")
            backend.pointAppHere()
            val result = JUnitCore.runClasses(Device::class.java)
            result.failures.forEach { println(it.trace) }
            runCatching { backend.shutdown() }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
