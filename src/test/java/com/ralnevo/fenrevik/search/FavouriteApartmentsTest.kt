package com.ralnevo.fenrevik.search

import com.ralnevo.backend.Backend
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.signIn
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavouriteApartmentsTest {

    private fun Device.checking(block: Device.() -> Unit) = try {
        block()
    } catch (e: Throwable) {
        screen()
        throw e
    }

    @Test
    fun userOpensFavouriteFlatFromMoreTab() {
        signIn(backend)
        Device().apply {
            start(MainActivity.createIntent(RuntimeEnvironment.getApplication()))
            idle()
        }.checking {
            tap("action_more")
            find("1 объект")
            find("2 объекта")

            tap("Избранное")
            assertEquals("Дом 1, Кв. 2", text("apartmentHouseAndFlatText"))
            tap("apartmentHouseAndFlatText")
            assertEquals("5 470 000 ₽", text("apartmentSimplePriceView"))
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
