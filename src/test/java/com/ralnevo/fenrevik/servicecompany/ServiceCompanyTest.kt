/*
 * A Robolectric test that opens a deal against a locally started backend, opens the deal's service
 * company contacts and checks the title and what each tapped contact starts. It then downloads one
 * of the company's documents and compares it byte for byte with the file the backend serves. The
 * backend is started once for the class in setUp, before any test runs.
 */
package com.ralnevo.fenrevik.servicecompany

import android.os.Environment
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.deals.openDeal
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.fenrevik.tapStarting
import com.ralnevo.backend.Backend
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ServiceCompanyTest {

    @Test
    fun serviceCompanyOfADeal() {
        val device = openDeal(backend)
        device.scroll("Контакты сервисной компании")
        device.tap("Контакты сервисной компании")

        assertEquals("УК Лето", device.text("serviceCompanyTitleView"))
        assertEquals("tel:+78432000002", device.tapStarting("+78432000002").dataString)
        assertEquals("https://uk-leto.example", device.tapStarting("https://uk-leto.example").dataString)
        // The mail link carries an empty subject query, so the whole string must match, not only
        // the address.
        assertEquals("mailto:uk@example.com?subject=", device.tapStarting("uk@example.com").dataString)
        val route = device.tapStarting("ул. Летняя, 1")
        assertEquals("google.navigation:q=ул. Летняя, 1", route.data.toString())
        assertEquals(Device.MAPS, route.`package`)

        // The document row is scrolled to, then tapped to start its download.
        device.scroll("PDF, 1 КБ")
        // The user allows the storage when asked.
        device.tap("Правила проживания")
        // The app saves the downloaded document here under this fixed name.
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fenrevik_temp.pdf")
        // The expected bytes are read from the backend's data folder named by the backend.data
        // system property.
        assertArrayEquals(File(System.getProperty("backend.data"), "files/docs/rules.pdf").readBytes(), file.readBytes())
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }

    }
}
