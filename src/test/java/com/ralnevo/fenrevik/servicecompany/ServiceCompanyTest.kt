package com.ralnevo.fenrevik.servicecompany

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import com.ralnevo.fenrevik.pagecontacts.MAPS_APP
import com.ralnevo.fenrevik.pagecontacts.installApps
import com.ralnevo.fenrevik.pagecontacts.tapStarting
import com.ralnevo.fenrevik.servicecompany.router.ServiceCompanyNavigatorImpl
import com.ralnevo.fenrevik.signIn
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ServiceCompanyTest {

    @Test
    fun serviceCompanyOfADeal() {
        signIn(backend)
        val device = Device()
        device.start(MainActivity.createIntent(RuntimeEnvironment.getApplication()))
        device.idle()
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
        val host = (device.top as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.actionDealDetailsToServiceCompany, ServiceCompanyNavigatorImpl().createServiceCompanyBundle(company))
        device.idle()

        assertEquals("УК Фенревик Сервис", device.text("serviceCompanyTitleView"))
        assertEquals("tel:+78432000012", device.tapStarting("+78432000012").dataString)
        assertEquals("https://service.fenrevik.example", device.tapStarting("https://service.fenrevik.example").dataString)
        assertEquals("mailto:service@fenrevik.example?subject=", device.tapStarting("service@fenrevik.example").dataString)
        val route = device.tapStarting("Казань, ул. Сибгата Хакима, 7")
        assertEquals("google.navigation:q=Казань, ул. Сибгата Хакима, 7", route.data.toString())
        assertEquals(MAPS_APP, route.`package`)

        device.find("PDF, 120 КБ")
        device.tap("Договор управления")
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
