/*
 * Checks the main page for guests and for signed-in users on a Robolectric device against a
 * backend shared by the class. It also covers the retry after a failed load and the normal and
 * critical update prompts. The opens helper taps an item, checks the destination and goes back, so
 * calls to it can be chained. Tests that change backend.data or the settings' version entry put
 * the old values back, so the other tests see the normal page.
 */
package com.ralnevo.fenrevik.pagemain

import com.ralnevo.backend.Backend
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.R
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.gson.JsonArray
import com.ralnevo.backend.array
import com.ralnevo.backend.obj
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.nav
import com.ralnevo.fenrevik.pagemain.presentation.activity.UpdateActivity
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.fenrevik.tapStarting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainPageTest {

    /**
     * Scrolls to the item by text or view id, taps it and checks the destination, using the text
     * as the failure message; it then goes back and requires the main page, so every call ends on
     * action_main.
     */
    private fun Device.opens(text: String, destination: Int) {
        scroll(text)
        tap(text)
        assertEquals(text, destination, nav.currentDestination?.id)
        back()
        assertEquals(R.id.action_main, nav.currentDestination?.id)
    }

    @Test
    fun guestMainPageOpensEachItem() {
        // Cleared first, so the count below reflects only the registration made by this launch.
        backend.devices.clear()
        val device = Device().apply { launch() }
        // The device is registered for pushes with its token.
        assertEquals(1, backend.devices.size)
        // The complex's photo, from the stand-in: Glide loads it on its own threads.
        val photo = device.find("residentialImage") as ImageView
        // Idles at most 100 times and stops idling once a BitmapDrawable is set; the assert below
        // fails if it never arrives.
        repeat(100) { if (photo.drawable !is BitmapDrawable) device.idle() }
        assertTrue(photo.drawable is BitmapDrawable)
        device.opens("Лето", R.id.residentialDetailsFragment)
        device.opens("Подобрать квартиру", R.id.apartmentSearch)
        device.opens("Ипотечный калькулятор", R.id.calculator)
        // Promotion items are tapped by their shared view id.
        device.opens("promotionItemClickView", R.id.singlePromotionFragment)
        device.opens("Начались продажи во втором доме", R.id.singleNewsFragment)

        // The region pop-up: picking another region shows it in the header.
        device.scroll("guestMainCityButton")
        device.tap("guestMainCityButton")
        device.tap("Москва")
        // The chosen region replaces the city name in the header.
        assertEquals("Москва", device.text("guestMainCityNameView"))
    }

    @Test
    fun signedInMainPageShowsFlatsDealsLoyaltyAndServices() {
        val device = signedInMainActivity(backend)
        device.find("Мои объекты")
        device.find("Кладовая в Беседе")
        // Each opens call returns to the main page, so the next item is reached from there.
        device.opens("Квартира 12", R.id.dealDetailsFragment)
        device.opens("Программа лояльности", R.id.loyaltyProgramCardFragment)
        device.opens("Квартира в Лето", R.id.flatDetailsFragment)

        // A popular service: the flat selector, then the service for the chosen flat.
        device.scroll("Уборка квартиры")
        device.tap("Уборка квартиры")
        assertEquals(R.id.flatSelectorDialog, device.nav.currentDestination?.id)
        device.tap("Квартира в Лето")
        // Read after the selector has closed, when the top entry is the additional service screen
        // for the chosen flat.
        val entry = device.nav.currentBackStackEntry!!
        assertEquals(R.id.additionalService, entry.destination.id)
    }

    @Test
    fun aFailedLoadIsLoadedAgainOnRetry() {
        val news = backend.data.array("news")
        // The news come back unreadable, so the load fails and the page shows its error.
        backend.data.add("news", JsonArray().apply { add(0) })
        val device = signedInMainActivity(backend)
        // Restored before the retry, so the second load can succeed and list 'Мои объекты'.
        backend.data.add("news", news)
        device.tap("repeatButton")
        device.find("Мои объекты")
    }

    @Test
    fun updateIsOfferedOrForced() {
        // version is a live object inside backend.data, so addProperty changes what the server
        // answers; setting refresh to true makes the next launch see an update.
        val version = backend.data.obj("settings").obj("version").apply { addProperty("refresh", true) }
        try {
            // A normal update: its own screen, which "Позже" closes.
            val device = Device().apply { launch() }
            assertTrue(device.top is UpdateActivity)
            device.tap("Позже")
            assertTrue(device.top is MainActivity)

            // A critical one: the overlay over the app, whose button opens the store.
            version.addProperty("type", "critical")
            // A second, fresh launch is needed for the app to fetch the version again, now with
            // type critical.
            Device().apply { launch() }.run {
                assertTrue(find("forceUpdateView").isShown)
                find("Доступна новая версия")
                // ACTION_VIEW is the intent used to open the store page, and only its action is
                // checked.
                assertEquals(Intent.ACTION_VIEW, tapStarting("Обновить").action)
            }
        } finally {
            version.addProperty("refresh", false)
            version.addProperty("type", "normal")
        }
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
