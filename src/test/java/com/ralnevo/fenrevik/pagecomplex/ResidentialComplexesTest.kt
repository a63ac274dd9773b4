/*
 * Walks the residential complex screens on a Robolectric device against one backend shared by the
 * class. It covers the complexes tab, a complex's page with its map, call button and excursion
 * request, and the links that lead from that page and from the main page. Tests check navigation
 * by destination id and back-stack entries, and they read the excursion request back from
 * backend.data.
 */
package com.ralnevo.fenrevik.pagecomplex

import android.content.Intent
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.nav
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.fenrevik.tapHeaderAction
import com.ralnevo.fenrevik.tapStarting
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResidentialComplexesTest {

    @Test
    fun complexesTabThenAComplexPage() {
        val device = signedInMainActivity(backend)
        device.tap("action_complexes")
        device.find("Беседа")

        device.tap("Лето")
        assertEquals(R.id.residentialDetailsFragment, device.nav.currentDestination?.id)
        assertEquals("Лето", device.text("residentialTitleView"))
        assertEquals("ул. Летняя, 1", device.text("residentialAddressView"))
        val map = (device.find("residentialMapView") as MapView).map
        // The camera target and the only placemark share one point, so the map is centred on the
        // complex's marker.
        assertEquals(Point(55.79, 49.12), map.cameraPosition!!.target)
        assertEquals(listOf(Point(55.79, 49.12)), map.mapObjects.placemarkList.map { it.geometry })

        // Call: the dialer with the company's phone.
        val dial = device.tapStarting("action_call")
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78432000000", dial.dataString)

        // The excursion request goes to the server with this complex.
        device.tap("Записаться на экскурсию")
        device.type("requestHelpFormNameInput", "Анна")
        device.type("requestHelpFormPhoneInput", "9001234567")
        device.tap("requestHelpFormConfirmButton")
        device.find("requestHelpSuccessButton")
        // single() needs exactly one feedback entry in the backend at this point, so any other
        // request sent earlier through this backend would fail the test.
        val request = backend.data.array("feedback").objects().single()
        // The complex is sent by its id as a string, and the phone exactly as typed, without a
        // country prefix.
        assertEquals("1", request.string("complex"))
        assertEquals("9001234567", request.string("phone"))
        device.tap("requestHelpSuccessButton")
    }

    @Test
    fun aComplexPageOpensItsNewsApartmentsCalculatorAndPaymentVariables() {
        val device = Device().apply { launch() }
        // As a guest the main page lists 'Лето' directly, so no sign-in is needed to reach its
        // page.
        device.tap("Лето")
        assertEquals(R.id.residentialDetailsFragment, device.nav.currentDestination?.id)
        device.scroll("Начались продажи во втором доме")
        device.tap("Начались продажи во втором доме")
        assertEquals(R.id.singleNewsFragment, device.nav.currentDestination?.id)
        // Each back() returns to the complex page, so the next label is searched there.
        device.back()
        device.tap("Квартиры")
        assertEquals(R.id.apartmentSearch, device.nav.currentDestination?.id)
        // The complex id travels to the apartment search as the RESIDENTIAL_ID_KEY argument, the
        // same '1' that the excursion request carries.
        assertEquals("1", device.nav.currentBackStackEntry!!.arguments!!.getString("RESIDENTIAL_ID_KEY"))
        device.back()
        device.tap("Ипотечный калькулятор")
        assertEquals(R.id.calculator, device.nav.currentDestination?.id)
        device.back()
        device.scroll("Способы оплаты")
        device.tap("Способы оплаты")
        assertEquals(R.id.paymentVariablesFragment, device.nav.currentDestination?.id)
    }

    @Test
    fun fromTheMainPageAllComplexesThenAllApartments() {
        val device = Device().apply { launch() }
        device.tap("Лето")
        assertEquals(R.id.residentialDetailsFragment, device.nav.currentDestination?.id)
        assertEquals("ул. Летняя, 1", device.text("residentialAddressView"))
        device.back()

        device.tapHeaderAction("Жилые комплексы")
        assertEquals(R.id.action_complexes, device.nav.currentDestination?.id)
        device.tap("Все комплексы")
        assertEquals(R.id.searchParams, device.nav.currentDestination?.id)
        // 'Все комплексы' opens the search parameters on top of apartmentSearch, so leaving the
        // parameters returns to the apartment list.
        assertEquals(R.id.apartmentSearch, device.nav.previousBackStackEntry?.destination?.id)
    }

    companion object {
        /**
         * Shared by all tests in the class and set in setUp before the first one runs.
         */
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }
    }
}
