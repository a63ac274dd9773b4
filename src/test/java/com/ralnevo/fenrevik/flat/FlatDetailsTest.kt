package com.ralnevo.fenrevik.flat

import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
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
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FlatDetailsTest {

    /** Plays the WebView's part: loads the payment page from the gateway (the stand-in) and reports where it led. */
    private fun Device.payInWebView() {
        val webView = find("paymentWebView") as WebView
        val shadow = shadowOf(webView)
        val landed = OkHttpClient().newCall(Request.Builder().url(shadow.lastLoadedUrl).build()).execute()
            .use { it.request.url.toString() }
        shadow.webViewClient.onPageStarted(webView, landed, null)
        idle()
    }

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
        device.find("Пётр Иванов")

        // Rename: the name input's Done.
        device.type("flatDetailsNameInput", "Моя квартира")
        (device.find("flatDetailsNameInput") as EditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        device.idle()
        assertEquals("Моя квартира", flat("101")!!.string("name"))

        // Share with a viewer by phone, then the list shows the new viewer.
        device.tap("Добавить")
        device.type("addViewerPhoneView", "9005554433")
        device.tap("addViewerSubmitButton")
        device.await("+79005554433")
        assertEquals(2, backend.data.array("viewers").objects().count { it.string("flat_id") == "101" })

        // Remove the first viewer through its menu and the confirmation.
        device.tap("viewerItemMenuButton")
        ShadowPopupMenu.getLatestPopupMenu().let { popup ->
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.action_delete))
        }
        device.idle()
        device.tap("Удалить")
        assertTrue(backend.data.array("viewers").objects().none { it.string("viewer_phone") == "9007654321" })

        // All invoices: the paged list (12 invoices, 10 a page); the second page comes as the list reaches its end.
        device.tap("Все")
        assertEquals(R.id.flatInvoicesFragment, device.nav.currentDestination?.id)
        device.find("Счёт №1 за услуги")
        device.await("Счёт №12 за услуги")
        device.back()

        // Pay an invoice: the gateway answers unpaid, so the flat shows the failure.
        device.tap("Счёт №1 за услуги")
        assertEquals(R.id.simpleWebPayment, device.nav.currentDestination?.id)
        device.payInWebView()
        assertEquals(R.id.flatDetailsFragment, device.nav.currentDestination?.id)
        device.find("Что-то пошло не так. Попробуйте позже")
        assertEquals("REGISTERED", backend.data.array("invoices").objects().first { it.string("hash") == "inv001" }.string("status"))
        device.tap("ОК")

        // Paid (test only): the success screen.
        backend.data.getAsJsonObject("flats_billing").addProperty("paid", true)
        device.tap("Счёт №2 за услуги")
        device.payInWebView()
        assertEquals(R.id.simpleResult, device.nav.currentDestination?.id)
        assertEquals("Счёт оплачен", device.text("resultSubtitleView"))
        assertEquals("SUCCESS", backend.data.array("invoices").objects().first { it.string("hash") == "inv002" }.string("status"))

        // Back on the flat: delete it from the menu, after the confirmation; the main page shows it no more.
        device.back()
        assertEquals(R.id.flatDetailsFragment, device.nav.currentDestination?.id)
        device.tap("flatDetailsMenuButton")
        ShadowPopupMenu.getLatestPopupMenu().let { popup ->
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.action_delete))
        }
        device.idle()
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
