package com.fenrevik.notification

import android.graphics.Canvas
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.device.Device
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

    /** Drags the row of [title] to the left past half its width and lets it spring back, as a finger does. */
    private fun Device.swipe(title: String) {
        val list = find("notificationsRecyclerView") as RecyclerView
        val holder = list.findContainingViewHolder(find(title))!!
        val helper = (0 until list.itemDecorationCount).map(list::getItemDecorationAt).first { it is ItemTouchHelper }
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(helper) as ItemTouchHelper.Callback
        val width = holder.itemView.width.coerceAtLeast(1).toFloat()
        callback.onChildDraw(Canvas(), list, holder, -width, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        callback.onChildDraw(Canvas(), list, holder, 0f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false)
        idle()
    }

    @Test
    fun userReadsAndMarksNotifications() {
        val device = signedInMainActivity(backend)
        device.tap("action_more")
        device.tap("Уведомления")
        assertTrue(device.shows("Счёт за ноябрь"))
        assertTrue(device.shows("Показания счётчиков"))
        assertTrue(device.shows("Ключи готовы"))

        device.swipe("Счёт за ноябрь")
        assertTrue(push("301").get("read").asBoolean)
        assertFalse(push("302").get("read").asBoolean)

        val toolbar = device.find("notificationsToolbar") as Toolbar
        toolbar.menu.performIdentifierAction(R.id.markAllAsRead, 0)
        device.idle()
        assertTrue(push("302").get("read").asBoolean)

        // Back on the More tab no unread count is left.
        device.back()
        assertFalse(device.shows("moreItemCountView"))
        assertNull((device.find("navigationView") as BottomNavigationView).getBadge(R.id.action_more))
    }

    @Test
    fun userSwitchesNotificationServices() {
        val device = signedInMainActivity(backend)
        device.tap("action_more")
        device.tap("Уведомления")
        (device.find("notificationsToolbar") as Toolbar).menu.performIdentifierAction(R.id.notificationsSettings, 0)
        device.idle()
        assertTrue(device.shows("Этапы сделки"))
        device.tap("Новости и акции")
        assertFalse(service("news").get("isEnabled").asBoolean)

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
