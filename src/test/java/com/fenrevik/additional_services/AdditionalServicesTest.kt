package com.fenrevik.additional_services

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Additional services of a flat: the list, a service's order form, its payment and the order history. */
@RunWith(RobolectricTestRunner::class)
class AdditionalServicesTest {

    @Test
    fun aBestServiceOfTheMainPageIsOrderedAndPaidAtTheGatewayWhichAnswersUnpaid() {
        val device = signedInMainActivity(backend)
        device.scroll("Вывоз мусора")
        // A best service of the main page, for the flat picked in the flats group's selector.
        device.scroll("Уборка квартиры")
        device.tap("Уборка квартиры")
        device.tap("Квартира в Лето")
        device.scroll("Генеральная")
        device.tap("Генеральная")
        device.toggle("Мытьё окон")
        device.input("Имя", "Анна")
        device.toggle("Согласен с условиями оказания услуги")
        device.scroll("Оформить заказ")
        assertTrue(device.shows("К оплате: 7 200"))
        // The gateway's page, which the device loads, leads to the fail address.
        device.tap("Оформить заказ")
        device.find("Что-то пошло не так. Попробуйте позже")
        val order = backend.data.array("service_orders").objects().last()
        assertEquals(7200.0, order.get("sum").asDouble, 0.0)
        assertEquals("unpaid", order.string("payment_status"))
        assertEquals("Анна", order.array("common").objects().first { it.string("key") == "Имя" }.string("value"))
    }

    @Test
    fun theHistoryShowsTheOrdersAndAFreeServiceFoundBySearchEndsOnTheResultScreen() {
        val device = servicesOfFlat101()
        device.tap("История заказов")
        device.find("order 1")
        device.find("Уборка квартиры\nВыполнен")
        device.back()

        device.tap("Поиск")
        device.type("search_src_text", "пропуск")
        assertFalse(device.all().any { (it as? TextView)?.text == "Уборка квартиры" })
        device.scroll("Пропуск для гостя")
        device.tap("Пропуск для гостя")
        device.input("Имя", "Анна")
        device.scroll("Оформить заказ")
        device.tap("Оформить заказ")
        device.find("Заказ оформлен")
        assertEquals("Пропуск для гостя", backend.data.array("service_orders").objects().last()
            .getAsJsonObject("service").string("service_name"))
    }

    @Test
    fun theFormBuildsEachFieldKindAndSumsTheChoices() {
        val device = servicesOfFlat101()
        // Select+radio through the simple selector, with one of the chosen section's radios; a table with its counters.
        device.scroll("Ремонт техники")
        device.tap("Ремонт техники")
        device.scroll("Вид техники")
        device.tap("Вид техники")
        device.tap("Кухонная")
        device.tap("Холодильник")
        device.tap("Плита")
        device.tapIn("Выезд мастера", "fieldTablePlusButton")
        device.tapIn("Выезд мастера", "fieldTablePlusButton")
        device.scroll("Оформить заказ")
        assertTrue(device.shows("К оплате: 2 500"))
        device.back()

        // An accordion whose section opens the table sheet.
        device.scroll("Мастер на час")
        device.tap("Мастер на час")
        device.scroll("Сантехника")
        device.tap("Сантехника")
        device.tapIn("Замена смесителя", "fieldTablePlusButton")
        device.back()
        assertTrue(device.shows("1 опция на 900"))
        device.back()

        // A market with its products sheet, and a hidden delivery product.
        device.scroll("Доставка еды")
        device.tap("Доставка еды")
        device.scroll("Супы")
        device.tap("Супы")
        device.tapIn("Борщ", "fieldMarketPlusButton")
        device.back()
        assertTrue(device.shows("1 блюдо на 350"))
        device.back()

        // A multiselect whose levels come through the simple selector.
        device.scroll("Вывоз мусора")
        device.tap("Вывоз мусора")
        device.scroll("Объём")
        device.tap("Объём")
        device.tap("Строительный")
        device.scroll("Сколько вывезти")
        device.tap("Сколько вывезти")
        device.tap("До 3 м³")
        device.find("До 3 м³")
    }

    private fun servicesOfFlat101(): Device = signedInMainActivity(backend).apply {
        tap("Квартира в Лето")
        scroll("Дополнительные услуги")
        tap("Дополнительные услуги")
    }

    companion object {
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }

        /** Taps the switch or check box in the row showing [text]. */
        fun Device.toggle(text: String) {
            scroll(text)
            var row: View? = find(text)
            var button: CompoundButton? = null
            while (button == null && row != null) {
                row = row.parent as? View
                button = (row as? ViewGroup)?.let(::compound)
            }
            tap(button!!)
        }

        private fun compound(group: ViewGroup): CompoundButton? = (0 until group.childCount).asSequence()
            .map(group::getChildAt)
            .mapNotNull { it as? CompoundButton ?: (it as? ViewGroup)?.let(::compound) }
            .firstOrNull()

        private fun all(view: View): Sequence<View> = sequenceOf(view) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { all(group.getChildAt(it)) } }
                ?: emptySequence())

        /** The visible views of the top activity. */
        fun Device.all(): Sequence<View> = all(top.window.decorView).filter { it.isShown }

        /** Taps the view with the id name [id] in the row showing [text]. */
        fun Device.tapIn(text: String, id: String) {
            scroll(text)
            var row: View? = find(text)
            var target: View? = null
            while (target == null && row != null) {
                row = row.parent as? View
                target = (row as? ViewGroup)?.let { group ->
                    all(group).firstOrNull { it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == id }
                }
            }
            tap(target!!)
        }

        /** Types into the text field with the hint [hint]. */
        fun Device.input(hint: String, text: String) {
            scroll(hint)
            type(hint, text)
        }

        /** Whether a visible text starts with [start] (spaces of any kind alike). */
        fun Device.shows(start: String): Boolean {
            return all().filterIsInstance<TextView>()
                .any { it.text.toString().replace(Regex("[\\s\\u00A0\\u202F]"), " ").startsWith(start) }
        }
    }
}
