/*
 * Walks the phone and SMS sign-in, PIN creation and PIN entry at start. Each flow checks both the
 * screens and the values Settings stores. The guest flow ends with an empty back stack. The
 * returning flow clears the authorized flag first, so the launch stops at StartActivity for the
 * PIN. A further launch signs out through the forgotten-PIN action, which empties the token and
 * PIN and hides the signed-in tabs.
 */
package com.ralnevo.fenrevik.login

import com.ralnevo.backend.Backend
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.baseapp.presentation.activity.StartActivity
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.login.presentation.activity.AuthorizationActivity
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.signIn
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.fenrevik.tabVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * A getter: each use builds Settings anew, so every check sees what the app last saved.
     */
    private val settings get() = Settings(RuntimeEnvironment.getApplication())

    /**
     * Taps keypad keys by their text, one per character; "1111" taps "1" four times.
     */
    private fun Device.enterPin(pin: String) = pin.forEach { tap(it.toString()) }

    @Test
    fun guestSignsInWithSmsCodeAndCreatesPin() {
        val device = Device().apply { launch() }
        device.tap("action_more")
        device.tap("moreSignInButton")
        assertTrue(device.top is AuthorizationActivity)

        // Nine digits, one short.
        device.type("phoneText", "900123456")
        // The submit tap throws for the nine-digit number, so the form does not let it through.
        assertTrue(runCatching { device.tap("submitButton") }.isFailure)
        device.type("phoneText", "9001234567")
        device.tap("submitButton")
        assertEquals("Введите код из SMS, отправленного на номер 9001234567", device.text("confirmInfoLabel"))
        assertTrue(device.text("resendCodeTimerText").startsWith("Повторная отправка через"))
        // The resend button stays hidden while the timer runs.
        assertFalse(device.shows("resendCodeButton"))

        // After 30 s the code can be sent again; the new one is what the SMS says.
        device.elapse(31)
        device.tap("resendCodeButton")
        // This code is refused: the incorrect-code text shows and no token is stored.
        device.type("confirmCodeText", "0000")
        device.tap("confirmSubmitButton")
        assertTrue(device.shows("incorrectCodeText"))
        assertEquals("", settings.token)

        // The code is looked up in the backend's map by phone number; getValue throws if none was
        // sent.
        device.type("confirmCodeText", backend.codes.getValue("9001234567"))
        device.tap("confirmSubmitButton")
        assertTrue(settings.token.isNotEmpty())
        assertEquals("9001234567", settings.userPhoneNumber)
        // The token, phone and name are all saved once the code is accepted.
        assertEquals("Анна Иванова", settings.userName)

        // The PIN twice; a repeat that differs starts over. No fingerprint hardware: no offer.
        assertTrue(device.shows("Придумайте код входа"))
        device.enterPin("1111")
        assertTrue(device.shows("Повторите код входа"))
        device.enterPin("2222")
        // A mismatch starts over from the first entry, so the PIN is then entered twice more.
        assertTrue(device.shows("Коды не совпадают, придумайте код заново"))
        device.enterPin("1111")
        device.enterPin("1111")
        assertEquals("1111", settings.pinCode)

        // StartActivity asks for the new PIN.
        assertTrue(device.top is StartActivity)
        assertTrue(device.shows("Введите код входа"))
        device.enterPin("1111")
        assertTrue(device.top is MainActivity)
        // The signed-in main page shows the complexes tab, which is hidden for a guest.
        assertTrue(device.tabVisible(R.id.action_complexes))
        // The guest's main page is left behind: back leaves the app.
        device.back()
        // device.top throws once no activity is left, so a failure here means the app closed.
        assertTrue(runCatching { device.top }.isFailure)
    }

    @Test
    fun signedInUserComesBackWithPinOrForgetsIt() {
        signIn(backend)
        // signIn marks the user authorized; clearing the flag makes this launch ask for the PIN.
        settings.isAuthorizedUser = false
        val device = Device().apply { launch() }
        assertTrue(device.top is StartActivity)
        // The fingerprint option is absent here too.
        assertFalse(device.shows("Отпечаток"))

        device.enterPin("1234")
        // A wrong PIN keeps the user on StartActivity.
        assertTrue(device.shows("Неверный код"))
        assertTrue(device.top is StartActivity)

        device.enterPin("1111")
        assertTrue(device.top is MainActivity)
        // The right PIN sets the authorized flag again.
        assertTrue(settings.isAuthorizedUser)
        assertTrue(device.tabVisible(R.id.action_complexes))
        assertTrue(device.tabVisible(R.id.action_chat))

        // Next start: 'forgot the PIN' signs out to the guest's main page.
        val next = Device().apply { launch() }
        assertTrue(next.top is StartActivity)
        next.tap("Забыли код?")
        next.tap("Выйти")
        assertTrue(next.top is MainActivity)
        // Signing out leaves the token and PIN as empty strings.
        assertEquals("", settings.token)
        assertEquals("", settings.pinCode)
        assertFalse(next.tabVisible(R.id.action_complexes))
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
