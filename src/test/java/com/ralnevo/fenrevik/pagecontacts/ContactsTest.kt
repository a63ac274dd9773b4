package com.ralnevo.fenrevik.pagecontacts

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.navigate
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.SingleOfficeFragment
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.startBackend
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ContactsTest {

    @Test
    fun contactsOfficeAndServiceCompany() {
        val device = Device().apply { launch() }
        installApps()
        device.tap("action_contacts")

        // Kazan is the default region: its offices and service company, not Moscow's.
        assertEquals("Казань", device.text("Казань"))
        device.find("Офис продаж на Баумана")
        device.find("УК Фенревик Сервис")
        assertFalse(device.shows("Офис продаж на Тверской"))
        assertEquals("tel:+78432000000", device.tapStarting("+78432000000").dataString)
        assertEquals("https://vk.com/fenrevik", device.tapStarting("linkIconView").dataString)

        device.tap("Офис продаж на Баумана")
        assertEquals("Казань, ул. Баумана, 10", device.text("Казань, ул. Баумана, 10"))
        assertEquals("Пн–Пт 9:00–19:00", device.text("Пн–Пт 9:00–19:00"))
        val map = device.find("singleOfficeMapView") as MapView
        assertEquals(55.7887, map.map.cameraPosition!!.target.latitude, 1e-6)
        assertEquals(1, map.map.mapObjects.placemarkList.size)
        val dial = device.tapStarting("singleOfficePhoneNumberView")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78432000001", dial.dataString)
        device.back()

        device.tap("Сервисные компании")
        device.tap("УК Фенревик Сервис")
        device.find("+78432000011")
        assertEquals("tel:+78432000011", device.tapStarting("+78432000011").dataString)
        assertEquals("mailto:service@fenrevik.example?subject=", device.tapStarting("service@fenrevik.example").dataString)
        assertEquals("https://service.fenrevik.example", device.tapStarting("https://service.fenrevik.example").dataString)
    }

    @Test
    fun officeWithoutPhoneHidesContactsAndUnknownOfficeShowsError() {
        val device = Device().apply { launch() }
        device.tap("action_contacts")
        device.tap("Офис продаж в ЖК Лето")
        device.find("Ежедневно 10:00–18:00")
        assertFalse(device.shows("singleOfficePhoneNumberView"))
        assertFalse(device.shows("singleOfficeContactsHeaderView"))

        device.navigate(R.id.singleOfficeFragment, SingleOfficeFragment.createBundle("404"))
        device.find("errorView")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun setUp() {
            startBackend()
        }
    }
}

/** Taps [key] as a user does and returns the intent the tap started (for another app), before the device follows it. */
internal fun Device.tapStarting(key: String): Intent {
    var view: View? = find(key)
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
    return shadowOf(top).nextStartedActivity.also { idle() }
}

/** A browser and a maps app, which take the links and the places that the app hands on. */
internal fun installApps() {
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    mapOf(
        ComponentName("com.android.browser", "com.android.browser.BrowserActivity") to listOf("http", "https"),
        ComponentName(MAPS_APP, "$MAPS_APP.MapsActivity") to listOf("google.navigation", "geo")
    ).forEach { (component, schemes) ->
        packageManager.addActivityIfNotPresent(component)
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            schemes.forEach(::addDataScheme)
        })
    }
}

internal const val MAPS_APP = "com.google.android.apps.maps"
