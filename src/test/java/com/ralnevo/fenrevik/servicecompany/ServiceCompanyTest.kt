package com.ralnevo.fenrevik.servicecompany

import android.Manifest
import android.os.Environment
import com.ralnevo.fenrevik.deals.openDeal
import com.ralnevo.fenrevik.pagecontacts.MAPS_APP
import com.ralnevo.fenrevik.pagecontacts.installApps
import com.ralnevo.fenrevik.pagecontacts.tapStarting
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.backend.Backend
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ServiceCompanyTest {

    @Test
    fun serviceCompanyOfADeal() {
        // The user allows the storage when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val device = openDeal(backend)
        installApps()
        device.tap("Контакты сервисной компании")

        assertEquals("УК Лето", device.text("serviceCompanyTitleView"))
        assertEquals("tel:+78432000002", device.tapStarting("+78432000002").dataString)
        assertEquals("https://uk-leto.example", device.tapStarting("https://uk-leto.example").dataString)
        assertEquals("mailto:uk@example.com?subject=", device.tapStarting("uk@example.com").dataString)
        val route = device.tapStarting("ул. Летняя, 1")
        assertEquals("google.navigation:q=ул. Летняя, 1", route.data.toString())
        assertEquals(MAPS_APP, route.`package`)

        device.find("PDF, 1 КБ")
        device.tap("Правила проживания")
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fenrevik_temp.pdf")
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
