package com.ralnevo.fenrevik

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralnevo.backend.Backend
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.core.Settings
import org.robolectric.RuntimeEnvironment

/** A fresh backend stand-in, started and pointed at by the app; call it in @BeforeClass, before the app exists. */
fun startBackend(): Backend = Backend().apply {
    start()
    pointAppHere()
}

/** Leaves the user with [phone] signed in as a confirmed SMS code and a created PIN do: token, phone, PIN. */
fun signIn(backend: Backend, phone: String = "9001234567", pin: String = "1111") {
    val settings = Settings(RuntimeEnvironment.getApplication())
    settings.token = backend.signIn(phone)
    settings.userPhoneNumber = phone
    settings.pinCode = pin
    settings.isAuthorizedUser = true
}

/** The app as the right PIN leaves it: [signIn], then MainActivity started and idle. */
fun signedInMainActivity(backend: Backend): Device {
    signIn(backend)
    return Device().apply {
        start(MainActivity.createIntent(RuntimeEnvironment.getApplication()))
        idle()
    }
}

/** MainActivity's navigation controller. */
val Device.nav: NavController
    get() = ((top as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** Whether a view with this id name or text is visible. */
fun Device.shows(key: String): Boolean = runCatching { find(key) }.isSuccess

/** Whether the bottom navigation shows the tab [id]. */
fun Device.tabVisible(id: Int) = (find("navigationView") as BottomNavigationView).menu.findItem(id).isVisible

/** Lists diff their updates off the main thread: runs the app until the view [key] shows, scrolled to. */
fun Device.await(key: String) {
    repeat(40) { if (runCatching { scroll(key) }.isSuccess) return else idle() }
    scroll(key)
}

/** Taps [key] as a user does and returns the intent the tap started (another app's, such as the dialer's). */
fun Device.tapStarting(key: String): Intent {
    val before = started.size
    tap(key)
    return started.drop(before).single()
}

/** Taps the action ("Все") of the list header titled [title], beside it. */
fun Device.tapHeaderAction(title: String) = tap((find(title).parent as View).findViewById<View>(R.id.headerActionView))

/** Prints the screen when [block] fails, to show where the flow stopped. */
fun Device.checking(block: Device.() -> Unit) = try {
    block()
} catch (e: Throwable) {
    screen()
    throw e
}
