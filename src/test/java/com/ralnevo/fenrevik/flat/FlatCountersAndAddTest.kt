/*
 * Runs two signed-in flows against a backend shared by the class. The first enters a meter
 * reading, with its server-side check, then opens the readings history. The second adds a flat by
 * account number and activates an awaiting one by code. After each action the test reads the
 * backend's counters or flats arrays. Flats are found by account_name, and their confirmation
 * codes are taken from those same records. On returning to the main page, rows are waited for with
 * await, since its list updates off the main thread.
 */
package com.ralnevo.fenrevik.flat

import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.fenrevik.await
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.flat.presentation.flat.activity.ActivateFlatActivity
import com.ralnevo.fenrevik.flat.presentation.flat.activity.AddFlatActivity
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

@RunWith(RobolectricTestRunner::class)
class FlatCountersAndAddTest {

    /**
     * Returns null when no flat has that account; callers apply !! so a missing record fails the
     * test.
     */
    private fun flatByAccount(account: String) =
        backend.data.array("flats").objects().firstOrNull { it.string("account_name") == account }

    @Test
    fun meterReadingsEnteredWithTheirChecksAndHistory() {
        val device = signedInMainActivity(backend)
        device.tap("Квартира в Лето")
        device.tap("Передайте показания")
        device.tap("№ ХВ-001")

        // A reading below the last one is rejected with the server's reason.
        device.type("counterValueInput1", "100")
        device.tap("addCounterSaveButton")
        device.find("Показание меньше предыдущего: Показание")
        // The same object is read again after the second save, so it must reflect the backend's
        // update to this record.
        val counter = backend.data.array("counters").objects().first { it.string("id") == "c1" }
        // The refused reading leaves the first of last_values at 120.
        assertEquals("120", counter.array("last_values").objects().first().string("value"))

        // Back leaves the form, and the counter is reopened with an empty input.
        device.back()
        device.tap("№ ХВ-001")
        // 131 is above the stored 120, so this save succeeds and becomes the first of last_values.
        device.type("counterValueInput1", "131")
        device.tap("addCounterSaveButton")
        device.find("saveSuccessView")
        assertEquals("131", counter.array("last_values").objects().first().string("value"))
        device.tap("addCountersSuccessButton")

        // The readings history, in tabs by month.
        device.back()
        device.scroll("История показаний счетчиков")
        device.tap("История показаний счетчиков")
        device.find("№ ХВ-001")
    }

    @Test
    fun addFlatByAccountAndActivateAwaitingFlat() {
        val device = signedInMainActivity(backend)
        device.tap("addObjectButton")
        // The add button opens a separate activity, not a destination in MainActivity's
        // navigation.
        assertTrue(device.top is AddFlatActivity)
        device.type("addFlatAccountInput", "1000000103")
        device.tap("addFlatAccountSubmitButton")
        // The account needs confirming by a code.
        device.tap("addFlatAccountActivateButton")
        // The confirmation code is taken from the backend's record for that account.
        device.type("addFlatConfirmationCodeInput", flatByAccount("1000000103")!!.string("code")!!)
        device.tap("confirmSubmitButton")
        assertEquals("active", flatByAccount("1000000103")!!.string("status"))
        // After activation, back returns from AddFlatActivity to MainActivity.
        device.back()
        assertTrue(device.top is MainActivity)
        // The main page list updates off the main thread, so the row is polled for.
        device.await("Паркинг в Лето")

        // An awaiting flat opens its activation: a wrong code is refused, the right one activates it.
        device.scroll("Кладовая в Беседе")
        device.tap("Кладовая в Беседе")
        assertTrue(device.top is ActivateFlatActivity)
        device.type("addFlatConfirmationCodeInput", "00000")
        device.tap("confirmSubmitButton")
        device.find("addFlatConfirmationIncorrectCodeText")
        // The refused code leaves the flat's status unchanged.
        assertEquals("awaiting", flatByAccount("1000000102")!!.string("status"))
        device.type("addFlatConfirmationCodeInput", flatByAccount("1000000102")!!.string("code")!!)
        device.tap("confirmSubmitButton")
        assertEquals("active", flatByAccount("1000000102")!!.string("status"))
        // The right code closes ActivateFlatActivity and returns to MainActivity.
        assertTrue(device.top is MainActivity)
        // Back on the main page, it loads again: the flat awaits no more.
        device.await("Кладовая в Беседе")
        assertFalse(device.shows("Ждет подтверждения"))
    }

    companion object {
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            // One backend serves both tests in the class, so each may see the other's changes to
            // flats and counters.
            backend = startBackend()
        }
    }
}
