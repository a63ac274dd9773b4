/*
 * Checks that picking a region in the contacts tab's dialog is stored in Settings and reloads the
 * contacts for it. The device is launched without signing in. setUp starts a backend before the
 * test, though no reference to it is kept.
 */
package com.fenrevik.region_selector

import com.ralnevo.device.Device
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegionSelectorTest {

    @Test
    fun pickedRegionIsKeptAndContactsReload() {
        val device = Device().apply { launch() }
        device.tap("action_contacts")
        device.find("Офис продаж на Баумана")

        device.tap("Казань")
        // Tapping the current region's name opens the region dialog.
        assertTrue(device.dialog() != null)
        // The current region is marked.
        assertTrue(device.find("regionItemSelectedView").parent === device.find("Казань").parent)
        device.tap("Москва")

        assertNull(device.dialog())
        // A new Settings over the application reads what the pick stored, which shows the region
        // was persisted and not only held by the screen.
        val settings = Settings(RuntimeEnvironment.getApplication())
        assertEquals("moscow", settings.region)
        assertEquals("Москва", settings.regionDisplay)
        device.find("Офис продаж на Тверской")
        device.find("+74952000000")
        assertFalse(device.shows("Офис продаж на Баумана"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun setUp() {
            startBackend()
        }
    }
}
