// Stand-in for the device: Robolectric hosts the real app, started from its manifest's launcher activity against
// the backend stand-in, and takes commands from standard input, one a line (see the README). `mvn test` doesn't run it;
// the tests drive the app through the same members (launch, tap, type, find, back, link, idle).
package com.ralnevo.device

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.ralnevo.backend.Backend
import io.reactivex.plugins.RxJavaPlugins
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Device {

    private val activities = ArrayDeque<ActivityController<out Activity>>()
    /** The intents of the activities started so far, in order, as idle() followed them (also those no activity takes). */
    val started = mutableListOf<Intent>()
    val top: Activity get() = activities.last().get()
    private val app get() = RuntimeEnvironment.getApplication()

    init {
        trackBackgroundWork()
        goOnline()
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
                    "type" -> argument.split(" ", limit = 2).let { (id, text) -> type(id, text) }
                    "back" -> back()
                    "link" -> link(argument)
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

    fun type(key: String, text: String) = (find(key) as EditText).setText(text).also { idle() }

    fun back() = (dialog()?.cancel() ?: top.onBackPressed()).also { idle() }

    fun link(uri: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)).also { idle() }

    fun start(intent: Intent) {
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            ?: return println("no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<Activity>
        activities.lastOrNull()?.pause()?.stop()
        activities += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper and waits for Rx background work until nothing is left, then follows started and finished activities. */
    fun idle() {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(top).nextStartedActivity
            if (next != null) start(next.also { started += it })
            while (activities.size > 1 && top.isFinishing) {
                activities.removeLast().pause().stop().destroy()
                activities.last().resume()
            }
            if (next == null && !busy() && shadowOf(Looper.getMainLooper()).isIdle) {
                Thread.sleep(50)
                if (!busy() && shadowOf(Looper.getMainLooper()).isIdle) return
            } else {
                Thread.sleep(20)
            }
        }
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, top.window.decorView)

    fun screen() {
        println("activity ${top.javaClass.name}")
        (top as? FragmentActivity)?.supportFragmentManager?.let { fragments(it, "  ") }
        dialog()?.let { println("dialog ${it.javaClass.name}") }
        roots().forEach { print(it, "  ") }
    }

    private fun fragments(manager: FragmentManager, indent: String) {
        manager.fragments.filter { it.isVisible || it is DialogFragment && it.isAdded }.forEach { fragment: Fragment ->
            println("${indent}fragment ${fragment.javaClass.name}")
            fragments(fragment.childFragmentManager, "$indent  ")
        }
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        if (view.id != View.NO_ID || text != null) {
            println("$indent${idName(view) ?: "-"} ${view.javaClass.simpleName}${text?.let { " \"$it\"" } ?: ""}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun all(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { yieldAll(all(view.getChildAt(it))) }
    }

    /** The visible view with the id name or text [key], in the dialog on top or the top activity. */
    fun find(key: String): View = roots().asSequence().flatMap(::all)
        .firstOrNull { idName(it) == key || (it as? TextView)?.text?.toString() == key }
        ?: error("no visible view $key")

    /** The text of the visible view [key], if it shows text. */
    fun text(key: String): String = (find(key) as TextView).text.toString()

    fun tap(key: String) {
        var view: View? = find(key)
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: error("nothing clickable at $key")).performClick()
        idle()
    }

    private fun shot(file: File) {
        val view = roots().first()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    companion object {
        private val running = AtomicInteger()
        private val waiting = java.util.concurrent.ConcurrentHashMap<Any, Long>()

        /** Rx work is running, or was scheduled in the last 2 s and hasn't started (older ones are timers). */
        private fun busy() = running.get() > 0 || waiting.values.any { System.nanoTime() - it < 2_000_000_000 }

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
