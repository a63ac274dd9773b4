/*
 * Exercises the More tab on a Robolectric device against a backend shared by the class. It covers
 * a guest's counts, links and document download, a signed-in user's notifications and sign-out,
 * and a sign-out forced by an unauthorized answer. State is read straight from the app: shared
 * preferences written before launch, Settings for the token and PIN, and the top activity's nav
 * host for the current screen. The backend's request log is read from System.out.
 */
package com.ralnevo.fenrevik.pagemore

import android.content.Context
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralnevo.backend.Backend
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.search.presentation.fragment.ComparisonFragment
import com.ralnevo.fenrevik.search.presentation.fragment.FavouriteApartmentsFragment
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.signIn
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.fenrevik.tabVisible
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class MorePageTest {

    /**
     * These are getters, so each use reads the current Robolectric application and builds a
     * Settings on it that sees any change a test has made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val settings get() = Settings(app)

    /**
     * Takes the nav host inside the top activity and returns its primary navigation fragment,
     * which is the screen being shown; the casts throw if the top activity isn't a
     * FragmentActivity or holds no NavHostFragment there.
     */
    private fun Device.screenFragment() = ((top as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun guestSeesCountsLinksAndDownloadsADocument() {
        // Kept on the device as the search screens keep a guest's choices.
        app.getSharedPreferences("favourites", Context.MODE_PRIVATE).edit().putBoolean("101", true).commit()
        // commit() writes synchronously, so one favourite and two compared flats are stored before
        // the launch reads them.
        app.getSharedPreferences("comparison", Context.MODE_PRIVATE).edit()
            .putBoolean("101", true).putBoolean("102", true).commit()
        val device = Device().apply { launch() }
        device.tap("action_more")
        // One key gives '1 объект' and two keys give '2 объекта', each in its own Russian plural
        // form.
        assertTrue(device.shows("1 объект"))
        assertTrue(device.shows("2 объекта"))
        // A guest has neither a notifications row nor sign-out; the sign-in button takes their
        // place.
        assertFalse(device.shows("Уведомления"))
        assertFalse(device.shows("Выйти"))
        assertTrue(device.shows("moreSignInButton"))

        device.tap("Избранное")
        assertTrue(device.screenFragment() is FavouriteApartmentsFragment)
        device.back()
        device.tap("Сравнение")
        assertTrue(device.screenFragment() is ComparisonFragment)
        device.back()

        device.tap("О приложении")
        // The expected text is built from the installed package's versionName, so the check
        // follows whatever version the build sets.
        assertTrue(device.text("Версия ${app.packageManager.getPackageInfo(app.packageName, 0).versionName}").isNotEmpty())
        device.back()

        // The user allows the storage when asked.
        device.tap("Документы")
        assertTrue(device.shows("Политика конфиденциальности"))
        device.tap("Правила пользования приложением")
        // The download lands in the app's external Downloads directory, named after the document's
        // title with a .pdf suffix.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Правила пользования приложением.pdf")
        // The download is compared byte for byte with the file the backend serves, which is
        // located through the backend.data system property.
        assertArrayEquals(File(System.getProperty("backend.data"), "files/docs/rules.pdf").readBytes(), file.readBytes())
    }

    @Test
    fun signedInUserSeesNotificationsAndSignsOut() {
        val device = signedInMainActivity(backend)
        // single() requires exactly one registered device after sign-in; its push token is then
        // looked for in the DELETE request.
        val pushToken = backend.devices.single()
        // Unread notifications: a badge on the More tab until it is opened, the count on its row.
        assertTrue((device.find("navigationView") as BottomNavigationView).getBadge(R.id.action_more) != null)
        device.tap("action_more")
        // Opening the More tab clears the badge.
        assertTrue((device.find("navigationView") as BottomNavigationView).getBadge(R.id.action_more) == null)
        assertEquals("2", device.text("moreItemCountView"))
        assertFalse(device.shows("moreSignInButton"))

        // The backend's log shows the device unregistered (the guest's main page registers it again).
        val out = System.out
        val log = ByteArrayOutputStream()
        // The backend logs its requests to System.out, so output is captured around the sign-out;
        // the autoflushing PrintStream writes every line into the buffer.
        System.setOut(PrintStream(log, true))
        try {
            device.scroll("Выйти")
            device.tap("Выйти")
        } finally {
            // Restored and reprinted in finally, so the console output is kept and later output
            // goes to the console again even if a tap throws.
            System.setOut(out)
            print(log)
        }
        // The trailing space ends the path, so a longer path that merely starts with the token
        // does not match.
        assertTrue(log.toString().contains("DELETE /mobile/application/device/$pushToken "))
        assertTrue(device.top is MainActivity)
        assertEquals("", settings.token)
        assertEquals("", settings.pinCode)
        // The complexes tab is hidden, so the bottom navigation is back in its guest form.
        assertFalse(device.tabVisible(R.id.action_complexes))
        device.tap("action_more")
        assertTrue(device.shows("moreSignInButton"))
    }

    @Test
    fun anUnauthorizedAnswerSignsOut() {
        signIn(backend)
        // Replaced after signIn, so the next request carries a token that the backend rejects.
        settings.token = "expired-token"
        val device = Device().apply {
            start(MainActivity.createIntent(app))
            // idle() lets the requests and their unauthorized answer finish before the checks run.
            idle()
        }
        assertEquals("", settings.token)
        assertEquals("", settings.pinCode)
        assertTrue(device.top is MainActivity)
        assertFalse(device.tabVisible(R.id.action_complexes))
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
