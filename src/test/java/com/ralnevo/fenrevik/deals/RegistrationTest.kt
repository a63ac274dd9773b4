/*
 * Covers the ownership-registration info reached from deal 201 and the help-request form it opens.
 * It also covers the payment-options info reached without calling signIn. Each test taps through
 * screens by visible text or view id name, then checks what the app produced. That is either the
 * dial intent the device recorded or the feedback entry the backend appended. The form's send
 * button is enabled only with a name and ten phone digits after any +7. The backend stores the
 * phone as bare digits together with a request type that depends on where the form was opened.
 */
package com.ralnevo.fenrevik.deals

import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.checking
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Test
    fun showsRegistrationOptionWithBothTabsCallsAndOpensHelpRequest() {
        val device = openDeal(backend)
        device.checking {
            device.tap("Как оформить в собственность")
            device.find("Оформление собственности")
            device.tap("Через МФЦ")
            val tabs = device.find("registrationInfoTabsLayout") as TabLayout
            // Reads every tab title in order, so an extra, missing or reordered tab fails the
            // test.
            assertEquals(listOf("Самостоятельно", "С компанией"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            device.find("Записаться в МФЦ самому")
            device.tap("С компанией")
            device.find("Подать заявление в МФЦ")

            device.find("+78432000000")
            device.tap("Позвонить")
            // device.started records the intents the app started; the last one comes from the call
            // tap, and ACTION_DIAL only opens the dialer with the number.
            assertEquals(Intent.ACTION_DIAL, device.started.last().action)
            assertEquals("tel:+78432000000", device.started.last().dataString)

            device.tap("registrationInfoRequestButton")
            assertEquals("Задать вопрос", device.text("toolbar"))
            // The form is prefilled with the phone that signIn stores by default.
            assertEquals("9001234567", device.text("requestHelpFormPhoneInput"))
        }
    }

    @Test
    fun requestHelpChecksNameAndPhoneThenSendsIt() {
        val device = openDeal(backend)
        device.checking {
            device.tap("Как оформить в собственность")
            device.tap("Онлайн")
            device.tap("registrationInfoRequestButton")
            val send = device.find("requestHelpFormConfirmButton")
            // An empty name keeps sending disabled.
            device.type("requestHelpFormNameInput", "")
            assertFalse(send.isEnabled)
            device.type("requestHelpFormNameInput", "Анна")
            // Six digits are too few, even with a name.
            device.type("requestHelpFormPhoneInput", "900123")
            assertFalse(send.isEnabled)
            // The +7 is the country code, not a digit of the ten.
            device.type("requestHelpFormPhoneInput", "+7 (912) 345-67-8")
            // Only nine digits follow the +7 here (912, 345, 67, 8), so sending stays disabled.
            assertFalse(send.isEnabled)
            // Ten digits after +7 enable sending; the backend receives them without the +7,
            // spaces, brackets or dashes.
            device.type("requestHelpFormPhoneInput", "+7 (900) 765-43-21")
            assertTrue(send.isEnabled)
            device.tap("requestHelpFormConfirmButton")
            device.find("requestHelpSuccessButton")
            // The request just sent is read as the last feedback entry; other tests in this class
            // add entries to the same backend.
            val request = backend.data.array("feedback").objects().last()
            assertEquals("Анна", request.string("name"))
            assertEquals("9007654321", request.string("phone"))
            // A request opened from the registration info screen has type question.
            assertEquals("question", request.string("request_type"))
            device.tap("requestHelpSuccessButton")
            // The success button returns to the registration info screen.
            device.find("registrationInfoRequestButton")
        }
    }

    @Test
    fun showsPaymentOptionsAndOneOptionsInfoWithHelpRequest() {
        // No signIn is called before this launch; the item titled Лето is opened from the main
        // page.
        val device = Device().apply { launch() }
        device.checking {
            device.tap("Лето")
            device.scroll("Способы оплаты")
            device.tap("Способы оплаты")
            device.find("Кредит банка")
            device.find("Рассрочка")
            device.tap("Ипотека")
            // trim drops whitespace around the rendered info text before the comparison.
            assertEquals("Ипотека от 6%", device.text("paymentVariableInfoContentView").trim())

            device.tap("paymentVariableInfoButton")
            device.find("requestHelpFormNameInput")
            assertEquals("Заказать консультацию", device.text("toolbar"))
            device.type("requestHelpFormNameInput", "Анна")
            device.type("requestHelpFormPhoneInput", "9007654321")
            device.tap("requestHelpFormConfirmButton")
            // The consultation opened from the mortgage option is stored as ipoteka, unlike the
            // registration form's question.
            assertEquals("ipoteka", backend.data.array("feedback").objects().last().string("request_type"))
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
