package com.ralnevo.fenrevik.flat

import com.google.gson.JsonObject
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.byId
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.await
import com.ralnevo.fenrevik.nav
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.fenrevik.tapHeaderAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlatDetailsTest {

    private fun flat(id: String): JsonObject? = backend.data.array("flats").byId(id)

    @Test
    fun flatFromMainPageRenameShareInvoicesPayAndDelete() {
        val device = signedInMainActivity(backend)
        device.find("Кладовая в Беседе")
        device.find("Ждет подтверждения")
        device.tap("Квартира в Лето")
        assertEquals(R.id.flatDetailsFragment, device.nav.currentDestination?.id)
        assertEquals("г. Казань, ул. Летняя, 5", device.text("flatDetailsAddressView"))
        assertEquals("л/с № 1000000101", device.text("flatDetailsAccountView"))
        device.scroll("Пётр Иванов")

        // Rename: the name input's Done.
        device.type("flatDetailsNameInput", "Моя квартира")
        device.enter("flatDetailsNameInput")
        assertEquals("Моя квартира", flat("101")!!.string("name"))

        // Share with a viewer by phone, then the list shows the new viewer.
        device.scroll("Добавить")
        device.tap("Добавить")
        device.type("addViewerPhoneView", "9005554433")
        device.tap("addViewerSubmitButton")
        device.await("+79005554433")
        assertEquals(2, backend.data.array("viewers").objects().count { it.string("flat_id") == "101" })

        // Remove the first viewer through its menu and the confirmation.
        device.tap("viewerItemMenuButton")
        device.tap("Удалить")
        device.tap("Удалить")
        assertTrue(backend.data.array("viewers").objects().none { it.string("viewer_phone") == "9007654321" })

        // All invoices: the paged list (12 invoices, 10 a page); the second page comes as the list reaches its end.
        device.scroll("Счета")
        device.tapHeaderAction("Счета")
        assertEquals(R.id.flatInvoicesFragment, device.nav.currentDestination?.id)
        device.find("Счёт №1 за услуги")
        device.await("Счёт №12 за услуги")
        device.back()

        // Pay an invoice: the gateway answers unpaid, so the flat shows the failure.
        // The gateway's page, which the device loads, leads to the fail address.
        device.scroll("Счёт №1 за услуги")
        device.tap("Счёт №1 за услуги")
        assertEquals(R.id.flatDetailsFragment, device.nav.currentDestination?.id)
        device.find("Что-то пошло не так. Попробуйте позже")
        assertEquals("REGISTERED", backend.data.array("invoices").objects().first { it.string("hash") == "inv001" }.string("status"))
        device.tap("ОК")

        // Paid (test only): the success screen.
        backend.data.getAsJsonObject("flats_billing").addProperty("paid", true)
        device.scroll("Счёт №2 за услуги")
        device.tap("Счёт №2 за услуги")
        assertEquals(R.id.simpleResult, device.nav.currentDestination?.id)
        assertEquals("Счёт оплачен", device.text("resultSubtitleView"))
        assertEquals("SUCCESS", backend.data.array("invoices").objects().first { it.string("hash") == "inv002" }.string("status"))

        // Back on the flat: delete it from the menu, after the confirmation; the main page shows it no more.
        device.back()
        assertEquals(R.id.flatDetailsFragment, device.nav.currentDestination?.id)
        device.scroll("flatDetailsMenuButton")
        device.tap("flatDetailsMenuButton")
        device.tap("Удалить")
        device.tap("Удалить")
        assertEquals(R.id.action_main, device.nav.currentDestination?.id)
        assertEquals(null, flat("101"))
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
