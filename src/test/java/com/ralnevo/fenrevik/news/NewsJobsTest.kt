/*
 * Drives the app's news, promotions and per-flat news screens on a Robolectric device against one
 * backend started for the whole class. Each test launches a Device, as a guest or signed in
 * through signedInMainActivity or signIn, and moves by text, view id or deep link. It then checks
 * the navigation destination, the text on screen, and what a WebView or a started intent received.
 * aFailedLoadShowsItsErrorAndRetryLoadsAgain swaps arrays in backend.data for unreadable ones and
 * puts the saved arrays back before each retry, which the later steps of that test need in order
 * to pass.
 */
package com.ralnevo.fenrevik.news

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonArray
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.nav
import com.ralnevo.fenrevik.shows
import com.ralnevo.fenrevik.signIn
import com.ralnevo.fenrevik.signedInMainActivity
import com.ralnevo.fenrevik.startBackend
import com.ralnevo.fenrevik.tapHeaderAction
import com.ralnevo.fenrevik.tapStarting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {

    @Test
    fun newsListThenOneNewsInHtmlShared() {
        val device = Device().apply { launch() }
        // The news block lies below the first screen, so it is scrolled into view before its
        // header action can be tapped.
        device.scroll("Новости")
        device.tapHeaderAction("Новости")
        assertEquals(R.id.newsFragment, device.nav.currentDestination?.id)
        device.find("Детская площадка готова")

        device.tap("Начались продажи во втором доме")
        assertEquals(R.id.singleNewsFragment, device.nav.currentDestination?.id)
        assertEquals("Начались продажи во втором доме", device.text("singleNewsTitleView"))
        // lastLoadData is the HTML the screen handed to the WebView, so the body is checked as
        // markup, without rendering.
        assertEquals("<p>Открыты продажи квартир во втором доме.</p>",
            shadowOf(device.find("singleNewsWebView") as WebView).lastLoadData.data)

        // tapStarting returns the intent the tap started, here a chooser; the intent actually
        // shared is nested in its EXTRA_INTENT, and the !! fails the test if it is absent.
        val chooser = device.tapStarting("singleNewsShareButton")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the news item's path, not its title or body.
        assertEquals("news/start-of-sales", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun promotionsListThenOnePromotionAndAnother() {
        val device = Device().apply { launch() }
        device.scroll("Акции")
        device.tapHeaderAction("Акции")
        assertEquals(R.id.promotionsFragment, device.nav.currentDestination?.id)
        device.find("Кладовая в подарок")

        device.find("Ипотека 6%")
        // The tap targets a view id shared by the promotion items; the title check below is what
        // proves that it opened 'Ипотека 6%'.
        device.tap("promotionItemClickView")
        assertEquals(R.id.singlePromotionFragment, device.nav.currentDestination?.id)
        assertEquals("Ипотека 6%", device.text("singlePromotionTitleView"))
        assertEquals("<p>Ставка 6% на весь срок.</p>",
            shadowOf(device.find("singlePromotionWebView") as WebView).lastLoadData.data)

        // The other promotions under it open the same screen for that one.
        device.find("Кладовая в подарок")
        device.tap("promotionItemClickView")
        assertEquals("Кладовая в подарок", device.text("singlePromotionTitleView"))
    }

    @Test
    fun myNewsOfAFlatThenOne() {
        // Signed in, the flat's page has its own news header, which leads to myNewsFragment rather
        // than the public newsFragment.
        val device = signedInMainActivity(backend)
        device.tap("Квартира в Лето")
        device.scroll("Новости")
        device.tapHeaderAction("Новости")
        assertEquals(R.id.myNewsFragment, device.nav.currentDestination?.id)
        device.find("Уборка снега во дворе")
        // find throws when no view shows the text, so runCatching turns absence into a failure
        // result; 'Собрание жильцов' must not be listed for this flat.
        assertTrue(runCatching { device.find("Собрание жильцов") }.isFailure)

        device.tap("Отключение горячей воды")
        assertEquals(R.id.mySingleNewsFragment, device.nav.currentDestination?.id)
        assertEquals("Отключение горячей воды", device.text("singleNewsTitleView"))
        // Only the ending of the formatted date is checked, so the day and month format can change
        // without breaking this test.
        assertTrue(device.text("singleNewsDateView").endsWith("2026"))

    }

    @Test
    fun deepLinksOpenOneNewsOneOfMyNewsAndOnePromotion() {
        // Signing in before the Device exists lets the my-news link below open for a signed-in
        // user.
        signIn(backend)
        val device = Device()
        // Each link names its screen by path (news, my-news, promotions) and the item by its last
        // segment; the three hosts differ, yet all of them land in the app.
        device.link("https://leto-kzn.example/news/playground")
        assertEquals(R.id.singleNewsFragment, device.nav.currentDestination?.id)
        assertEquals("Детская площадка готова", device.text("singleNewsTitleView"))

        device.link("https://beseda-kzn.example/my-news/snow")
        assertEquals(R.id.mySingleNewsFragment, device.nav.currentDestination?.id)
        assertEquals("Уборка снега во дворе", device.text("singleNewsTitleView"))

        device.link("https://terrkomf.example/promotions/storage")
        assertEquals(R.id.singlePromotionFragment, device.nav.currentDestination?.id)
        assertEquals("Кладовая в подарок", device.text("singlePromotionTitleView"))

        // A link to news the server doesn't have: its error is shown.
        device.link("https://leto-kzn.example/my-news/no-such-news")
        // Only the error view's visibility is checked here, not which destination holds it.
        assertEquals(View.VISIBLE, device.find("errorView").visibility)
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRetryLoadsAgain() {
        val device = Device().apply { launch() }
        // The original arrays are kept by reference so they can be put back after the unreadable
        // ones have been served.
        val news = backend.data.array("news")
        val promotions = backend.data.array("promotions")
        // The news come back unreadable on a pull to refresh: the spinner stops and the error shows.
        device.scroll("Новости")
        device.tapHeaderAction("Новости")
        // An array holding just the number 0 can't be read as news items, and JsonObject.add
        // replaces the 'news' property, so the refresh started by the swipe fails.
        backend.data.add("news", JsonArray().apply { add(0) })
        device.swipe("newsListView", "down")
        // A failed refresh must still stop the spinner, or the list would stay stuck in its
        // refreshing state.
        assertFalse((device.find("swipeToRefreshView") as SwipeRefreshLayout).isRefreshing)
        device.find("errorView")
        // Restored before the retry, so the new load started by repeatButton succeeds and the
        // error view goes away.
        backend.data.add("news", news)
        device.tap("repeatButton")
        assertFalse(device.shows("errorView"))
        // Back on the main page, where the promotions block is reached the same way as the news.
        device.back()

        // The promotions too, and their retry loads them.
        backend.data.add("promotions", JsonArray().apply { add(0) })
        device.scroll("Акции")
        // The promotions were broken before this screen opened, so its first load fails, not a
        // refresh.
        device.tapHeaderAction("Акции")
        device.find("errorView")
        backend.data.add("promotions", promotions)
        device.tap("repeatButton")
        device.find("Кладовая в подарок")

        // One news or promotion that the server doesn't have.
        device.link("https://leto-kzn.example/news/no-such-news")
        // A missing id still opens the single-item destination, and the error shows inside it.
        assertEquals(R.id.singleNewsFragment, device.nav.currentDestination?.id)
        device.find("errorView")
        device.link("https://terrkomf.example/promotions/no-such-promotion")
        assertEquals(R.id.singlePromotionFragment, device.nav.currentDestination?.id)
        device.find("errorView")
    }

    companion object {
        /**
         * Set once in setUp before any test runs and shared by every test in the class, so changes
         * to its data carry over between tests.
         */
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }
    }
}
