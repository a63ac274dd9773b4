/*
 * Checks a first launch with no one signed in. The device launches the app, and the top activity
 * must be MainActivity. Its navigation host's primary fragment must then be the main page. The
 * backend starts once for the class, before any activity exists.
 */
package com.ralnevo.fenrevik.baseapp

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.pagemain.presentation.fragment.MainPageFragment
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun guestStartsOnTheMainPage() {
        val device = Device().apply { launch() }
        assertTrue(device.top is MainActivity)

        val host = (device.top as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The host's child manager holds the fragment of the current destination as its primary
        // navigation fragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainPageFragment)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun setUp() {
            // The returned backend is not kept, since no test here reads its data.
            startBackend()
        }
    }
}
