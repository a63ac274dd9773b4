package com.ralnevo.fenrevik

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.ralnevo.backend.Backend
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.core.Settings
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** Navigates MainActivity's graph by [action], as the screen that owns the action does. */
fun Device.navigate(action: Int, args: Bundle) {
    Navigation.findNavController(top as FragmentActivity, R.id.nav_host_fragment).navigate(action, args)
    idle()
}

/** Opens [url] as a browser would and gives where it redirects. */
fun browse(url: String): String {
    val client = OkHttpClient.Builder().followRedirects(false).build()
    return client.newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
}
