package com.ralnevo.fenrevik.deals

import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.byId
import com.ralnevo.backend.string
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    @Test
    fun booksInspectionSlotAndCancelsIt() {
        val device = openDeal(backend)
        try {
            device.tap("Записаться на осмотр")
            device.tap("10:00")
            device.tap("Записаться")
            assertEquals("201", backend.data.array("schedules").byId("301")!!.string("deal_id"))
            assertTrue(device.text("inspectionDateView").endsWith("10:00"))

            device.tap("inspectionMenuButton")
            device.menu(R.id.action_delete)
            device.tap("Да, отменить")
            assertNull(backend.data.array("schedules").byId("301")!!.string("deal_id"))
            device.find("Записаться на осмотр")
        } catch (e: Throwable) {
            device.screen()
            throw e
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
