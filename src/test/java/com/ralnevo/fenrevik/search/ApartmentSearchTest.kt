/*
 * Drives apartment search as a guest on a Robolectric device against a backend shared by the
 * class, with each test body run with the Device as receiver inside checking. One test goes from
 * the filters to the complex matrix, a flat's card and page, and a call-back request. The other
 * shows that a typed area bound is kept when the complex changes. The label on the apply button is
 * read as the count of flats the current parameters find.
 */
package com.ralnevo.fenrevik.search

import com.ralnevo.backend.Backend
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.checking
import com.ralnevo.fenrevik.nav
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApartmentSearchTest {

    @Test
    fun guestFiltersSearchesAndOpensMatrixFlatCardAndPage() = Device().apply { launch() }.checking {
        tap("Подобрать квартиру")
        assertEquals("Дом 1, Кв. 1", text("apartmentHouseAndFlatText"))

        // Filters: the apply button counts the flats the parameters find; apply refreshes the list.
        tap("headerParamsButton")
        // With no filter set the count is 30; after '2' is tapped it falls to 10, and applying
        // makes 'Дом 1, Кв. 4' the first result.
        assertEquals("Показать 30 квартир", text("searchParamsApplyButton"))
        tap("2")
        assertEquals("Показать 10 квартир", text("searchParamsApplyButton"))
        tap("searchParamsApplyButton")
        assertEquals("Дом 1, Кв. 4", text("apartmentHouseAndFlatText"))

        // Matrix of the first complex, the card of a flat, its page.
        tap("headerViewTypeButton")
        // The matrix opens on a complex, and the header button then shows that complex's name.
        assertEquals("Лето", text("headerParamsButton"))
        tap("apartmentNumberTextView")
        assertEquals("Кв. 5", text("apartmentNumberText"))
        assertEquals("6 460 000 ₽", text("apartmentPriceText"))
        tap("apartmentLikeButton")
        find("Квартира добавлена в избранное")
        tap("apartmentDetailsButton")
        // The flat's page shows the same price as its card.
        assertEquals("6 460 000 ₽", text("apartmentSimplePriceView"))

        // A call-back request from the flat's page reaches the server.
        tap("Заказать звонок")
        type("requestHelpFormNameInput", "Анна")
        type("requestHelpFormPhoneInput", "9001234567")
        tap("requestHelpFormConfirmButton")
        // single() needs exactly one feedback entry in the backend; the request carries the
        // apartment_ui of the open flat.
        val request = backend.data.getAsJsonArray("feedback").single().asJsonObject
        assertEquals("Анна", request.get("name").asString)
        assertEquals("505", request.get("apartment_ui").asString)
        tap("requestHelpSuccessButton")

        // The news header's "Все" opens the news.
        scroll("Все")
        // The news header lies further down, so it is scrolled into view before 'Все' is tapped.
        tap("Все")
        assertEquals(R.id.newsFragment, nav.currentDestination?.id)
    }

    @Test
    fun typedRangeSurvivesAComplexChangeAndFiltersTheSearch() = Device().apply { launch() }.checking {
        tap("Подобрать квартиру")
        tap("headerParamsButton")
        // An area of at least 70 leaves 10 flats in the first complex.
        type("searchParamsSquareFromInput", "70")
        assertEquals("Показать 10 квартир", text("searchParamsApplyButton"))

        // Another complex reloads the ranges; the typed one stays and counts with it.
        tap("searchParamsComplexButton")
        tap("Беседа")
        tap("complexesApplyButton")
        // The typed bound survives the reload of the ranges for 'Беседа' and now finds 2 flats
        // there.
        assertEquals("70", text("searchParamsSquareFromInput"))
        assertEquals("Показать 2 квартиры", text("searchParamsApplyButton"))
        tap("searchParamsApplyButton")
        assertEquals("8 960 000 ₽", text("apartmentPriceText"))
    }

    companion object {
        /**
         * Set once in setUp and shared by both tests.
         */
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }
    }
}
