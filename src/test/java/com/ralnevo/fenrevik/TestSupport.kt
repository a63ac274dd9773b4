package com.ralnevo.fenrevik

import com.ralnevo.backend.Backend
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
