/*
 * Checks the contacts tab on a Robolectric guest device against a backend shared by the class. It
 * covers the default region's offices and service company, an office page with its map and dialer,
 * and a service company's phone, mail and site links. It also covers an office without a phone and
 * an office that the server no longer returns. Links and dialing are checked through the intents
 * the taps start.
 */
package com.ralnevo.fenrevik.pagecontacts

import android.content.Intent
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.byId
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.tapStarting
import com.ralnevo.fenrevik.startBackend
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    @Test
    fun contactsOfficeAndServiceCompany() {
        val device = Device().apply { launch() }
        device.tap("action_contacts")

        // Kazan is the default region: its offices and service company, not Moscow's.
        assertEquals("Казань", device.text("Казань"))
        device.find("Офис продаж на Баумана")
        device.find("УК Фенревик Сервис")
        // shows() returns a boolean instead of throwing, so an absence can be asserted directly.
        assertFalse(device.shows("Офис продаж на Тверской"))
        assertEquals("tel:+78432000000", device.tapStarting("+78432000000").dataString)
        assertEquals("https://vk.com/fenrevik", device.tapStarting("linkIconView").dataString)

        device.tap("Офис продаж на Баумана")
        assertEquals("Казань, ул. Баумана, 10", device.text("Казань, ул. Баумана, 10"))
        assertEquals("Пн–Пт 9:00–19:00", device.text("Пн–Пт 9:00–19:00"))
        val map = device.find("singleOfficeMapView") as MapView
        // Latitude is compared with a 1e-6 tolerance because the camera target is a double.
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
        // The mail link carries an empty subject parameter after the address.
        assertEquals("mailto:service@fenrevik.example?subject=", device.tapStarting("service@fenrevik.example").dataString)
        assertEquals("https://service.fenrevik.example", device.tapStarting("https://service.fenrevik.example").dataString)
    }

    @Test
    fun officeWithoutPhoneHidesContactsAndUnknownOfficeShowsError() {
        val device = Device().apply { launch() }
        device.tap("action_contacts")
        device.tap("Офис продаж в ЖК Лето")
        device.find("Ежедневно 10:00–18:00")
        // With no phone on the office, both the number and its section header are hidden rather
        // than shown empty.
        assertFalse(device.shows("singleOfficePhoneNumberView"))
        assertFalse(device.shows("singleOfficeContactsHeaderView"))
        device.back()

        // An office the server no longer has.
        val office = backend.data.array("offices").byId("2")!!
        backend.data.array("offices").remove(office)
        // The row is still listed after back(), so the tap asks the server for an office it no
        // longer has.
        device.tap("Офис продаж в ЖК Лето")
        device.find("errorView")
        // Put back so later tests in the class find the office; it returns at the end of the
        // array, not at its old position.
        backend.data.array("offices").add(office)
    }

    companion object {
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }
    }
}
