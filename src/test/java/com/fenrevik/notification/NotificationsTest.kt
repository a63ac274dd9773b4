/*
 * Checks the notifications list and the notification settings screens reached from the More tab.
 * Each action is asserted through the backend's notifications and push_settings data. The push and
 * service helpers look entries up by hash_id and id, and first throws when none matches.
 */
package com.fenrevik.notification

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private fun push(id: String): JsonObject = backend.data.array("notifications").objects().first { it.string("hash_id") == id }

    private fun service(id: String): JsonObject = backend.data.array("push_settings").objects().first { it.string("id") == id }

    @Test
    fun userReadsAndMarksNotifications() {
        val device = signedInMainActivity(backend)
        device.tap("action_more")
        device.tap("Уведомления")
        assertTrue(device.shows("Счёт за ноябрь"))
        assertTrue(device.shows("Показания счётчиков"))
        assertTrue(device.shows("Ключи готовы"))

        // A left swipe marks only that notification as read, so 302 stays unread until read-all.
        device.swipe("Счёт за ноябрь", "left")
        assertTrue(push("301").get("read").asBoolean)
        assertFalse(push("302").get("read").asBoolean)

        device.tap("Ещё")
        device.tap("Прочитать все")
        assertTrue(push("302").get("read").asBoolean)

        // Back on the More tab no unread count is left.
        device.back()
        assertFalse(device.shows("moreItemCountView"))
        // getBadge returns null once the More tab has no badge left.
        assertNull((device.find("navigationView") as BottomNavigationView).getBadge(R.id.action_more))
    }

    @Test
    fun userSwitchesNotificationServices() {
        val device = signedInMainActivity(backend)
        device.tap("action_more")
        device.tap("Уведомления")
        device.tap("Ещё")
        device.tap("Настройки уведомлений")
        assertTrue(device.shows("Этапы сделки"))
        // Toggling one service switches only that service off on the server.
        device.tap("Новости и акции")
        assertFalse(service("news").get("isEnabled").asBoolean)

        // The master switch off disables the deals service and hides the services section;
        // switched on again, the sk service is enabled and the section returns.
        device.tap("Получать уведомления")
        assertFalse(service("deals").get("isEnabled").asBoolean)
        assertFalse(device.shows("Уведомления сервисов"))
        device.tap("Получать уведомления")
        assertTrue(service("sk").get("isEnabled").asBoolean)
        assertTrue(device.shows("Мои сделки"))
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
