/*
 * Each test drives a Robolectric device against one backend started for the class, entering
 * amounts and emails on the payment screens and then reading back what the backend stored in
 * payment_bills, payments or feedback. Amounts on screen are compared after ordinary, non-breaking
 * and narrow non-breaking spaces are replaced with plain ones, because number formatting may group
 * digits with any of them. The test that empties the receipts restores them from a copy.
 */
package com.ralnevo.fenrevik.payment

import android.widget.TextView
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.R
import com.ralnevo.fenrevik.deals.openDeal
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Payments: a deal's schedule and its payment through the gateway, a flat's bill and receipts, the mortgage calculator. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    @Test
    fun aDealsScheduledPaymentGoesThroughTheGatewayWhichAnswersFailed() {
        val device = openDeal(backend, "Квартира 45")
        device.scroll("Оплата и график рассрочки")
        device.tap("Оплата и график рассрочки")
        device.scroll("Оплатить")
        device.tap("Оплатить")
        device.tap("Полное погашение")
        // The Regex turns each of those space characters into a plain space before the prefix
        // check on 1 200 000.
        assertTrue(device.text("paymentTypeSumView").replace(Regex("[\\s\\u00A0\\u202F]"), " ").startsWith("1 200 000"))
        device.type("paymentEmailForReceiptView", "anna@example.com")
        // The gateway's page, which the device loads, leads to the result page.
        device.tap("paymentTypeSubmitButton")

        device.find("Ошибка оплаты")
        // last() takes the newest bill, the one this payment just created, since earlier bills may
        // already be stored.
        val bill = backend.data.array("payment_bills").objects().last()
        assertEquals("anna@example.com", bill.string("email"))
        // The gateway's answer is stored on the bill as FAILED, matching the 'Ошибка оплаты' page.
        assertEquals("FAILED", bill.string("status"))
    }

    @Test
    fun aDealsPaymentScheduleShowsItsPayments() {
        val device = openDeal(backend)
        device.tap("График платежей по рассрочке")
        device.find("25.12.2026")
        // No pagination button means the schedule offers no further page to load.
        assertFalse(device.shows("paymentSchedulePaginationButton"))
    }

    @Test
    fun aFlatsBillIsPaidThroughTheAcquiringStandInWhichDeclinesThenTheReceipts() {
        val device = signedInMainActivity(backend)
        device.tap("Квартира в Лето")
        device.tap("Оплатите до конца месяца")
        // The sum field starts with the bill's amount; typing 1000 below replaces it.
        assertEquals("4350.50", device.text("payForFlatSumInput"))
        device.type("payForFlatEmailInput", "anna@example.com")
        device.type("payForFlatSumInput", "1000")
        device.tap("payForFlatPayButton")
        // The sum with its 1% commission, in roubles once.
        device.find("Оплата 1 010 ₽")
        device.tap("Оплатить")
        device.find("Платёж не прошёл")
        val order = backend.data.array("payments").objects().last()
        // The order keeps the entered 1000 exactly (delta 0.0); the 1% shown on the confirmation
        // screen, 1000 × 1.01 = 1010, is not part of the stored sum.
        assertEquals(1000.0, order.get("sum").asDouble, 0.0)
        assertEquals("error", order.string("status"))
        device.tap("ОК")

        // A non-numeric sum is rejected in the app with the payment_sum_error message, and that
        // dialog is closed with ОК.
        device.type("payForFlatSumInput", "abc")
        device.tap("payForFlatPayButton")
        device.find(RuntimeEnvironment.getApplication().getString(R.string.payment_sum_error))
        device.tap("ОК")

        device.tap("payForFlatHistoryButton")
        device.find("paymentsHistoryViewPager")
        device.find("Октябрь")
        assertEquals("error", order.string("status"))

        // With no receipts, the history is the current month's placeholder, whose button leads to the payment.
        device.back()
        val receipts = backend.data.array("receipts")
        // deepCopy keeps the receipts apart from the array about to be emptied, which is the same
        // object that backend.data serves.
        val kept = receipts.deepCopy()
        // Removes from the front until the live array is empty, so the history request gets no
        // receipts.
        while (receipts.size() > 0) receipts.remove(0)
        device.tap("payForFlatHistoryButton")
        device.find("Начислений за этот месяц нет")
        device.tap("emptyHistoryButton")
        device.find("payForFlatPayButton")
        // Put back so later tests in the class see the receipts again.
        receipts.addAll(kept)
    }

    @Test
    fun theCalculatorComputesTheMonthlyPaymentAndSendsAHelpRequest() {
        val device = Device().apply { launch() }
        device.tap("Ипотечный калькулятор")
        device.type("calculatorAmountInput", "6000000")
        device.tap("20%")
        device.tap("10")
        // Worked example: 6 000 000 less 20% leaves a 4 800 000 loan; at 12% a year (1% a month)
        // over 120 months the annuity 4 800 000 × 0.01 / (1 − 1.01^−120) comes to about 68 866.
        device.type("calculatorPercentInput", "12")
        val payment = (device.find("calculatorMonthlyPaymentView") as TextView).text.toString()
        assertTrue(payment, payment.replace(Regex("[\\s\\u00A0\\u202F]"), " ").startsWith("68 866"))
        device.type("calculatorPercentInput", "0")
        val interestFree = (device.find("calculatorMonthlyPaymentView") as TextView).text.toString()
        // At 0% the loan is divided evenly: 4 800 000 / 120 = 40 000, which fits a term of 120
        // months.
        assertTrue(interestFree, interestFree.replace(Regex("[\\s\\u00A0\\u202F]"), " ").startsWith("40 000"))

        device.tap("calculatorRequestHelpButton")
        device.type("requestHelpFormNameInput", "Анна")
        device.type("requestHelpFormPhoneInput", "9001234567")
        device.tap("requestHelpFormConfirmButton")
        device.find("requestHelpSuccessButton")
        // last() picks the request just sent.
        val request = backend.data.array("feedback").objects().last()
        assertEquals("Анна", request.string("name"))
        assertEquals("9001234567", request.string("phone"))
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
