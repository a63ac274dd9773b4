/*
 * Tests the network layer by itself, with a plain Application and a MockWebServer as the host.
 * setUp builds Retrofit through NetworkComponent from a MainProvider that points at the server.
 * Each test queues the answers it needs before calling the one-endpoint Api. The checks cover the
 * headers added to every request and the logout a 401 triggers through the mediator. They also
 * cover the text ErrorHandlerImpl picks for each kind of failure, and CacheManagerImpl's expiry
 * and clearing by class. A server starts before each test and is shut down after it.
 */
package com.ralnevo.fenrevik.network

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import org.robolectric.RuntimeEnvironment
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker
import com.ralnevo.fenrevik.core.di.provider.MainProvider
import com.ralnevo.fenrevik.core.exception.RetrofitException
import com.ralnevo.fenrevik.core.mediator.AppAndNetworkCommunicationMediator
import com.ralnevo.fenrevik.network.cache.CacheManagerImpl
import com.ralnevo.fenrevik.network.di.NetworkComponent
import com.ralnevo.fenrevik.network.errorhandler.ErrorHandlerImpl
import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRulesTest {

    /**
     * A single GET endpoint, so every test sends the same request through the configured client.
     */
    interface Api {
        @GET("mobile/profile")
        fun profile(): Single<ResponseBody>
    }

    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val settings = Settings(context)
    private val mediator = AppAndNetworkCommunicationMediator()
    private lateinit var api: Api
    /**
     * The analytics tracker does nothing, so handle runs without reporting.
     */
    private val errorHandler = ErrorHandlerImpl(context, settings, object : AnalyticsTracker {
        override fun trackScreenView(screenName: String, className: String) = Unit
        override fun track(eventName: String, screenName: String, vararg params: Pair<String, String>) = Unit
        override fun recordException(throwable: Throwable) = Unit
    })

    @Before
    fun setUp() {
        server.start()
        val mainProvider = object : MainProvider {
            override fun provideContext(): Context = context
            override fun providePreferences(): SharedPreferences = context.getSharedPreferences("test", 0)
            override fun provideResources(): Resources = context.resources
            // The base URL is the server's root, so mobile/profile resolves to /mobile/profile on
            // it.
            override fun provideHttpUrl(): HttpUrl = server.url("/")
            // This value must match the apiv header checked below.
            override fun provideApiVersion(): String = "1.1"
        }
        // Built per test, so each Api talks to that test's own server.
        api = NetworkComponent.init(mainProvider, mediator).provideRetrofit().create(Api::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Waits up to 10 s for the call and returns its first error; the index throws if the call
     * succeeded and errors() is empty.
     */
    private fun failure(): Throwable = api.profile().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors()[0]

    @Test
    fun everyRequestCarriesTokenRegionAndVersions() {
        settings.token = "t0k"
        settings.region = "moscow"
        server.enqueue(MockResponse().setBody("{}"))

        // blockingGet throws on failure, so this also requires the call to succeed.
        api.profile().blockingGet()

        val request = server.takeRequest()
        assertEquals("Bearer t0k", request.getHeader("Authorization"))
        assertEquals("moscow", request.getHeader("Region"))
        assertEquals("1.1", request.getHeader("apiv"))
        // Only the presence of AppVersion is checked, not its value.
        assertTrue(request.getHeader("AppVersion") != null)
    }

    @Test
    fun unauthorizedAnswerLogsTheSignedInUserOut() {
        settings.token = "expired"
        var loggedOut = 0
        // Counts mediator notifications; the single 401 must produce exactly one.
        mediator.observe { loggedOut++ }
        server.enqueue(MockResponse().setResponseCode(401))

        val error = failure() as RetrofitException

        assertEquals(1, loggedOut)
        // The logout does not swallow the error: the caller still gets an HTTP RetrofitException.
        assertEquals(RetrofitException.Kind.HTTP, error.kind)
    }

    @Test
    fun errorTextComesFromTheBodyOrFallsBackByKind() {
        // Queued in order: two 400s with an error body, then a 500 without one; the next three
        // failure() calls take them one by one.
        server.enqueue(MockResponse().setResponseCode(400).setBody("{\"error\":\"Квартира не найдена\"}"))
        server.enqueue(MockResponse().setResponseCode(400).setBody("{\"error\":\"Квартира не найдена\"}"))
        server.enqueue(MockResponse().setResponseCode(500))

        // While isDisplayRawError is off, the body's text is replaced by the generic try-again
        // text.
        val processed = errorHandler.handle(failure())
        settings.isDisplayRawError = true
        val fromBody = errorHandler.handle(failure())
        val withoutBody = errorHandler.handle(failure())
        // After shutdown the fourth call cannot connect, which gives the network-error case.
        server.shutdown()
        val offline = errorHandler.handle(failure())

        assertEquals(context.getString(R.string.try_again_later), processed.errorText)
        assertEquals("Квартира не найдена", fromBody.errorText)
        assertEquals(context.getString(R.string.try_again_later), withoutBody.errorText)
        // A 500 counts as an HTTP error, not a network one, even though its text is the same
        // generic one.
        assertEquals(false, withoutBody.isNetworkError)
        assertEquals(context.getString(R.string.error_not_connected), offline.errorText)
        assertEquals(true, offline.isNetworkError)
    }

    @Test
    fun cachedDataExpiresAndIsClearedByClass() {
        val cache = CacheManagerImpl()
        // saveData takes the value first, then the key.
        cache.saveData("flats", "KEY")

        // With a 60 s maximum age the entry just saved comes back; with -1 any saved entry counts
        // as too old, so null.
        assertEquals("flats", cache.loadData(String::class.java, "KEY", 60_000))
        assertNull(cache.loadData(String::class.java, "KEY", -1))

        cache.saveData("flats", "KEY")
        // Clearing by class removes String entries, so the key is gone even with a long maximum
        // age.
        cache.clearCache(String::class.java)
        assertNull(cache.loadData(String::class.java, "KEY", 60_000))
    }
}
