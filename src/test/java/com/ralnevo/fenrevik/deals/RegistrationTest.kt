package com.ralnevo.fenrevik.deals

import com.ralnevo.backend.Backend
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Test
    fun showsRegistrationOptionAndOpensHelpRequest() {
        val device = openDeal(backend)
        try {
            device.tap("Как оформить в собственность")
            device.find("Оформление собственности")
            device.tap("Через МФЦ")
            device.find("Подать заявление в МФЦ")

            device.tap("registrationInfoRequestButton")
            assertEquals("9001234567", device.text("requestHelpFormPhoneInput"))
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
