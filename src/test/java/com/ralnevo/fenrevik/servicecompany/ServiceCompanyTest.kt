package com.ralnevo.fenrevik.servicecompany

import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import com.ralnevo.fenrevik.pagecontacts.MAPS_APP
import com.ralnevo.fenrevik.pagecontacts.installApps
import com.ralnevo.fenrevik.pagecontacts.tapStarting
import com.ralnevo.fenrevik.servicecompany.router.ServiceCompanyNavigatorImpl
import com.ralnevo.fenrevik.startBackend
import androidx.fragment.app.FragmentActivity
import com.ralnevo.backend.Backend
import com.ralnevo.fenrevik.navigate
import com.ralnevo.fenrevik.signedInMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ServiceCompanyTest {

    @Test
    fun serviceCompanyOfADeal() {
        val device = signedInMainActivity(backend)
        installApps()

        // As the deal screen does: the deal's service company, in the bundle its navigator makes.
        val company = ServiceCompanyDTO(
            logoUrl = "",
            name = "УК Фенревик Сервис",
            phones = listOf("+78432000011", "+78432000012"),
            address = "Казань, ул. Сибгата Хакима, 7",
            email = "service@fenrevik.example",
            site = "https://service.fenrevik.example",
            docs = listOf(ServiceCompanyDTO.Doc("Договор управления", "pdf", "120 КБ", System.getProperty("fenrevik.api.url") + "documents/contract.pdf"))
        )
        device.navigate(R.id.actionDealDetailsToServiceCompany, ServiceCompanyNavigatorImpl().createServiceCompanyBundle(company))

        assertEquals("УК Фенревик Сервис", device.text("serviceCompanyTitleView"))
        assertEquals("tel:+78432000012", device.tapStarting("+78432000012").dataString)
        assertEquals("https://service.fenrevik.example", device.tapStarting("https://service.fenrevik.example").dataString)
        assertEquals("mailto:service@fenrevik.example?subject=", device.tapStarting("service@fenrevik.example").dataString)
        val route = device.tapStarting("Казань, ул. Сибгата Хакима, 7")
        assertEquals("google.navigation:q=Казань, ул. Сибгата Хакима, 7", route.data.toString())
        assertEquals(MAPS_APP, route.`package`)

        device.find("PDF, 120 КБ")
        device.tap("Договор управления")
        val host = (device.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(fragment.childFragmentManager.fragments.any { it.javaClass.simpleName == "DownloadFileDialog" })
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }

    }
}
