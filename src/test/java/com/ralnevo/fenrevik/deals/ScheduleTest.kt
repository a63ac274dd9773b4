/*
 * Books an inspection slot for deal 201, checks it, then cancels it. Each step is compared across
 * the screen, the backend's schedules array and the calendar intent the booking starts. Booking
 * sets deal_id on slot record 301 and cancelling clears it, so the same record is read before and
 * after. The last steps open a sub-screen and return to check the page still holds its later
 * sections.
 */
package com.ralnevo.fenrevik.deals

import android.content.Intent
import android.provider.CalendarContract
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.byId
import com.ralnevo.backend.string
import com.ralnevo.fenrevik.checking
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    @Test
    fun booksInspectionSlotAddsCalendarEventAndCancelsIt() {
        val device = openDeal(backend)
        device.checking {
            device.tap("Записаться на осмотр")
            device.tap("10:00")
            device.tap("Записаться")
            // The booked slot's record, id 301, now points at deal 201.
            assertEquals("201", backend.data.array("schedules").byId("301")!!.string("deal_id"))
            assertTrue(device.text("inspectionDateView").endsWith("10:00"))
            val event = device.started.last()
            assertEquals(Intent.ACTION_INSERT, event.action)
            assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
            assertEquals("Осмотр квартиры", event.getStringExtra(CalendarContract.Events.TITLE))
            // Parsed in the JVM's default time zone as a local 10:00; the end extra must be one
            // hour later, 3 600 000 ms.
            val start = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-21 10:00:00")!!.time
            assertEquals(start, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
            assertEquals(start + 3600_000, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))

            device.tap("inspectionMenuButton")
            device.tap("Отменить запись")
            device.tap("Да, отменить")
            // After cancelling, the slot has no deal_id, so string returns null.
            assertNull(backend.data.array("schedules").byId("301")!!.string("deal_id"))
            device.find("Записаться на осмотр")
            // The page keeps the whole deal when it is shown again.
            device.tap("Все документы")
            device.back()
            // scroll throws if the page lost the deal's later sections after coming back.
            device.scroll("Как оформить в собственность")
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
