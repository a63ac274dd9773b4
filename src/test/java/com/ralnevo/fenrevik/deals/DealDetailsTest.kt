/*
 * Drives a signed-in user through the details screen of deal 201 and checks each action against
 * the backend's stored JSON. openDeal signs in, starts MainActivity and taps the deal's row by its
 * shown name. Each test then reads the deal record or the downloaded file back after its steps.
 * The backend is shared by both tests in the class, so a rename in one changes the name the other
 * must tap.
 */
package com.ralnevo.fenrevik.deals

import android.os.Environment
import com.google.gson.JsonObject
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.byId
import com.ralnevo.backend.string
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.await
import com.ralnevo.fenrevik.checking
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DealDetailsTest {

    /**
     * Reads deal 201 again from the backend's data on each call, so it sees every change the app
     * has sent. The !! fails the test if the deals array no longer holds it.
     */
    private fun deal(): JsonObject = backend.data.array("deals").byId("201")!!

    @Test
    fun opensDealFromMainPageRenamesAndHidesIt() {
        val device = openDeal(backend)
        device.checking {
            assertEquals("Квартира 12", device.text("dealDetailsAddressView"))
            assertTrue(device.text("dealDetailsStatusView").startsWith("Дом введен в эксплуатацию"))
            device.find("Как оформить в собственность")
            device.find("Контакты сервисной компании")
            device.find("График платежей по рассрочке")

            device.tap("dealDetailsMenuButton")
            device.tap("Переименовать")
            device.type("dealNameEditorEditView", "Моя квартира")
            device.tap("dealNameEditorSaveButton")
            // The rename is checked twice: on the server record's item_name and on the screen's
            // address title.
            assertEquals("Моя квартира", deal().string("item_name"))
            assertEquals("Моя квартира", device.text("dealDetailsAddressView"))

            device.tap("dealDetailsMenuButton")
            device.tap("Скрыть")
            assertTrue(deal().get("hidden").asBoolean)
            // The main page lists it under the collapsed header of hidden deals.
            device.back()
            // await, not find: after back, the main page's list applies its update off the main
            // thread, so it is polled until the hidden header appears.
            device.await("Скрытые")
            // While the hidden group is collapsed, the renamed deal's row is not on screen.
            assertFalse(device.shows("Моя квартира"))
            device.tap("Скрытые")
            device.tap("Моя квартира")
            device.tap("dealDetailsMenuButton")
            device.tap("Показать")
            assertFalse(deal().get("hidden").asBoolean)
            device.back()
            device.await("Моя квартира")
            // Once no deal is hidden, the hidden group's header is gone.
            assertFalse(device.shows("Скрытые"))
        }
    }

    @Test
    fun downloadsDealDocument() {
        // The name is read from the backend rather than the default. The other test may already
        // have renamed the deal on the shared backend.
        val device = openDeal(backend, deal().string("item_name")!!)
        device.checking {
            device.tap("Все документы")
            device.tap("pamyatka")
            val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "pamyatka.pdf")
            // The tap saves into the app's external Downloads folder, and the whole file text is
            // compared.
            assertEquals("%PDF-1.4 Памятка 201", file.readText())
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

/** The signed-in main page, as the right PIN leaves it, with deal 201 opened from its grouped deals. */
@JvmOverloads
internal fun openDeal(backend: Backend, name: String = "Квартира 12"): Device = signedInMainActivity(backend).apply {
    // checking prints the screen if the row cannot be found or tapped.
    checking {
        // Brings the row into view in the main page list before the tap.
        scroll(name)
        tap(name)
    }
}
