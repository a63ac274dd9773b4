/*
 * Walks the loyalty program screens of a signed-in main activity: the client card, the partner
 * list, a partner's page with its contacts, promotions and map, and the support link. Each screen
 * is checked through the texts and ids it shows and through the intents its taps start. The second
 * test removes the card from the backend's data to force the error screen, then puts it back
 * before retrying. One backend started in setUp serves both tests.
 */
package com.fenrevik.loyalty_program

import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.nav
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.fenrevik.tapStarting
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramTest {

    @Test
    fun cardPartnerPromotionAndMap() {
        val device = signedInMainActivity(backend)
        device.tap("Программа лояльности")

        assertEquals("1234 5678 9012", device.text("loyaltyProgramCardNumberView"))
        assertEquals("Ваша скидка 5%", device.text("loyaltyProgramDiscountView"))
        assertEquals("Карта клиента Фенревик", device.text("loyaltyProgramCardFirstTextView"))
        // tapStarting returns the intent that the tap started, so the rules link is checked by its
        // data URI.
        assertEquals("https://fenrevik.example/loyalty/rules", device.tapStarting("loyaltyProgramRulesView").dataString)

        device.tap("loyaltyProgramPartnersButton")
        // Kazan's partners, the first category open.
        device.find("Рестораны")
        assertEquals("до 10%", device.text("partnerItemDiscountView"))
        assertEquals("1 акция", device.text("partnerItemDiscountCountView"))
        // Мебель appears only after switching the region to Москва in the other test, so its
        // absence here shows the list is limited to the current region.
        assertFalse(device.shows("Мебель"))

        device.tap("Вкусно")
        assertEquals("Вкусно", device.text("partnerNameView"))
        assertEquals("Рестораны", device.text("partnerCategoryNameView"))
        device.find("Скидка 10% на ужин")
        assertFalse(device.shows("Летнее меню"))
        device.tap("Контакты")
        // Tapping the phone number starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, device.tapStarting("+78432000031").action)
        val site = device.tapStarting("https://vkusno.example")
        assertEquals("https://vkusno.example", site.dataString)
        // The user's token goes to the app's own server alone, not to a partner's site.
        assertNull(site.getBundleExtra("com.android.browser.headers"))

        device.tap("displayInMapButton")
        assertEquals("Вкусно на Пушкина", device.text("mapOrganizationNameView"))
        assertEquals("Рестораны", device.text("mapOrganizationCategoryView"))
        // The discount line is hidden when the map is opened from the partner page and shown when
        // it is opened from a promotion, as checked further down.
        assertFalse(device.shows("mapDiscountView"))
        // The sheet opens a moment after the map shows.
        device.elapse(1)
        assertNotEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(device.find("mapBottomSheet")).state)
        val placemarks = (device.find("mapView") as MapView).map.mapObjects.placemarkList
        // The placemark's latitude is compared within 1e-6, and the route intent carries the same
        // point as a geo URI.
        assertEquals(55.79, placemarks.single().geometry.latitude, 1e-6)
        assertEquals("geo:55.79,49.12", device.tapStarting("mapBuildRouteButton").dataString)
        device.back()

        // The tab label carries the number of promotions, here 1.
        device.tap("Акции 1")
        device.tap("Скидка 10% на ужин")
        device.find("Покажите карту при заказе")
        assertEquals("tel:+78432000031", device.tapStarting("+78432000031").dataString)
        device.tap("displayInMapButton")
        assertEquals("Скидка 10%", device.text("mapDiscountView"))
        device.back()

        device.scroll("Остались вопросы? Напишите в поддержку")
        device.tap("Остались вопросы? Напишите в поддержку")
        // The support link leaves the screen for the chat tab's destination in the navigation
        // graph.
        assertEquals(R.id.action_chat, device.nav.currentDestination!!.id)
    }

    @Test
    fun cardErrorRetryAndRegionChangeReloadsPartners() {
        val loyalty = backend.data.array("loyalty")
        // remove(0) takes the card out of the shared data so the first load fails, and it is added
        // back before repeatButton so the second load finds it.
        val card = loyalty.remove(0)
        val device = signedInMainActivity(backend)
        device.tap("Программа лояльности")
        device.find("errorView")
        loyalty.add(card)
        device.tap("repeatButton")
        assertEquals("1234 5678 9012", device.text("loyaltyProgramCardNumberView"))

        device.tap("loyaltyProgramPartnersButton")
        device.find("Вкусно")
        // Tapping the current region opens the selector, and picking another region reloads the
        // partners for it.
        device.tap("Казань")
        device.tap("Москва")
        device.find("Мебель")
        device.find("Диван")
        assertFalse(device.shows("Вкусно"))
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
