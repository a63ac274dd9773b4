package com.ralnevo.fenrevik.search

import com.ralnevo.backend.Backend
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.checking
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouriteApartmentsTest {

    /** The ids in the signed-in user's server list [key] (favorites or compare). */
    private fun ids(key: String) = backend.data.getAsJsonObject(key).getAsJsonArray("9001234567").map { it.asString }

    /** Runs the app until [condition] holds: WorkManager's workers send the changes on their own threads. */
    private fun Device.until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "the server's lists stayed ${ids("favorites")} ${ids("compare")}" }
            idle()
        }
    }

    @Test
    fun userOpensFavouriteFlatFromMoreTabAndTogglesItsLists() {
        signedInMainActivity(backend).checking {
            tap("action_more")
            find("1 объект")
            find("2 объекта")

            tap("Избранное")
            assertEquals("Дом 1, Кв. 2", text("apartmentHouseAndFlatText"))
            tap("apartmentHouseAndFlatText")
            assertEquals("5 470 000 ₽", text("apartmentSimplePriceView"))

            // The flat's page toggles it off and on again in both lists; the workers send each change to the server.
            tap("apartmentFavouriteButton")
            until { "502" !in ids("favorites") }
            tap("apartmentCompareButton")
            until { "502" !in ids("compare") }
            tap("apartmentFavouriteButton")
            until { "502" in ids("favorites") }
            tap("apartmentCompareButton")
            until { "502" in ids("compare") }

            // With none left, the list says so.
            tap("apartmentFavouriteButton")
            until { "502" !in ids("favorites") }
            back()
            find("Нет избранных квартир")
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
