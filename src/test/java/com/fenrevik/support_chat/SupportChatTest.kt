/*
 * Drives the support chat tab of a signed-in main activity: the request list with archiving,
 * cancelling and the archive, new requests, sending, editing and retrying messages, attachments,
 * downloads and rating. Results come from a socket on its own thread, so the waitFor and until
 * helpers poll with idle() up to 100 times before failing. Every check reads the shared backend's
 * chats data. The chat components are cleared before and after each test, so no interactor made
 * for another app keeps sending.
 */
package com.fenrevik.support_chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.support_chat.di.NewIssueComponent
import com.fenrevik.support_chat.di.SupportChatComponent
import com.google.gson.JsonObject
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.byId
import com.ralnevo.backend.objects
import com.ralnevo.backend.operatorMessage
import com.ralnevo.backend.string
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.baseapp.App
import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.coreui.presentation.activity.PhotoViewerActivity
import com.ralnevo.fenrevik.signIn
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    /**
     * A getter, so every use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openChatTab(): Device {
        // Signing in comes before the activity starts, so the chat tab loads the signed-in user's
        // chats.
        signIn(backend)
        return Device().apply {
            start(MainActivity.createIntent(app))
            idle()
            tap("action_chat")
        }
    }

    /**
     * byId returns null for an unknown chat, and !! turns that into a failure at the lookup.
     */
    private fun chat(id: String): JsonObject = backend.data.array("chats").byId(id)!!

    /** The list row that shows [text]. */
    private fun Device.row(text: String): View {
        var view = find(text)
        // Climbs parents until the direct parent is the RecyclerView; if the text is not inside a
        // list, the cast fails once the top of the view tree is reached.
        while ((view.parent as View) !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Searches only below this view, so a button is taken from one row and never from another row.
     */
    private fun View.child(idName: String): View = find(idName) ?: error("no $idName")

    private fun View.find(idName: String): View? =
        if (id != View.NO_ID && runCatching { resources.getResourceEntryName(id) }.getOrNull() == idName) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(idName) } }

    /** Waits until [check] holds: what the socket brings arrives on the socket's own thread. */
    private fun Device.until(check: () -> Boolean) {
        // Returns as soon as check holds, so a condition already true costs no idle; after 100
        // failed rounds the test fails.
        repeat(100) {
            if (check()) return
            idle()
        }
        screen()
        error("not reached")
    }

    private fun Device.tapShown(key: String) {
        // A tap on a text not yet shown would fail, so the key is first waited for or scrolled to.
        waitFor(key)
        tap(key)
    }

    /** Waits for what the socket brings: it arrives on the socket's own thread. Lower in the list, the user scrolls to it. */
    private fun Device.waitFor(text: String) {
        repeat(100) {
            // find is tried first and scroll only when it fails; only when both fail is one idle
            // run before the next try.
            if (runCatching { find(text) }.isSuccess || runCatching { scroll(text) }.isSuccess) return
            idle()
        }
        screen()
        error("no $text")
    }

    @Test
    fun requestsListArchiveCancelAndTheArchive() {
        val device = openChatTab()
        device.waitFor("Когда включат отопление?")
        // The server's text changed: a refresh shows it.
        chat("505").array("messages").objects().last().addProperty("text", "Нужен пропуск на субботу")
        device.swipe("swipeRefreshLayout", "down")
        device.waitFor("Нужен пропуск на субботу")
        // A row swiped aside shows its actions.
        device.swipe("Когда включат отопление?", "left")
        // The archive button is taken from the swiped row, and the dialog's В архив confirms it.
        device.tap(device.row("Когда включат отопление?").child("archiveButton"))
        device.tap("В архив")
        device.until { chat("504").get("archived").asBoolean }
        device.swipe("Нужен пропуск на субботу", "left")
        device.tap(device.row("Нужен пропуск на субботу").child("cancelButton"))
        device.tap("Отменить заявку")
        // Cancelling a request sets its status to completed on the server.
        device.until { chat("505").string("status") == "completed" }

        device.tapShown("Архив заявок")
        device.waitFor("Подъезд убран")
        device.swipe("Подъезд убран", "left")
        // A left swipe in the archive restores the request, so its archived flag turns false.
        device.until { !chat("503").get("archived").asBoolean }
        device.tapShown("Когда включат отопление?")
        // issueStatus shows that the chat screen has opened, and its first message text is then
        // read.
        device.waitFor("issueStatus")
        assertEquals("Когда включат отопление?", device.text("messageText"))
    }

    @Test
    fun newRequestThroughObjectPlaceAndCategory() {
        val device = openChatTab()
        device.tap("createNewIssueButton")
        device.waitFor("Квартиры")
        device.tap("Квартира в Лето")
        device.tapShown("Кухня")
        device.tapShown("Засор")
        // Back on the empty new request asks first; cancelling stays on it.
        device.back()
        // Отмена closes the question and keeps the new request open for typing.
        device.tap("Отмена")
        device.type("messageInputEt", "Засор в раковине")
        device.tap("sendMessageBtn")
        // Waits for the chats array to reach 8 entries; the new chat is appended last, which the
        // next lines read.
        device.until { backend.data.array("chats").size() == 8 }
        assertEquals("Засор", device.text("issueItemCategoryView"))
        val created = backend.data.array("chats").objects().last()
        assertEquals("Засор", created.string("subcategory"))
        assertEquals("Кухня", created.string("place"))
        // The flat id comes from the object picked, Квартира в Лето.
        assertEquals("101", created.string("flat_id"))
        assertEquals("Засор в раковине", created.array("messages").objects().last().string("text"))
        // The work done, the new request is rated under the id the server gave it.
        backend.operatorMessage(created.string("id")!!, "Засор устранён", "ended")
        device.tapShown("Оценить работу")
        device.tapShown("Отправить")
        device.until { created.string("status") == "completed" }
    }

    @Test
    fun chatSendsEditsAttachesAndGetsLiveMessages() {
        val device = openChatTab()
        device.tapShown("Мастер придёт завтра")
        // Opening the chat marks its last message as read on the server.
        device.until { chat("501").array("messages").objects().last().get("isReaded").asBoolean }

        device.type("messageInputEt", "Жду мастера")
        device.tap("sendMessageBtn")
        device.until { chat("501").array("messages").objects().last().string("text") == "Жду мастера" }

        backend.operatorMessage("501", "Мастер уже в пути")
        device.waitFor("Мастер уже в пути")

        // A document from the system's picker.
        val picked = File(app.cacheDir, "plan.pdf").apply { writeText("%PDF plan") }
        device.tap("addAttachmentBtn")
        device.tap("addFileBtn")
        device.pick(picked)
        // Each send appends one message to chat 501, so sizes 5 and then 6 mark the document and
        // the photo. Trace: the title plan is plan.pdf without its extension.
        device.until { chat("501").array("messages").size() == 5 }
        val sent = chat("501").array("messages").objects().last()
        assertEquals("plan", sent.array("attachment").objects().first().getAsJsonObject("document").string("title"))

        // A photo from the gallery.
        val photo = File(app.cacheDir, "room.png").apply {
            // A 4 by 4 bitmap is compressed to PNG into the cache, which gives the gallery a real
            // image to hand over.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        device.tap("addAttachmentBtn")
        device.tap("fromGalleryBtn")
        device.pick(photo)
        device.until { chat("501").array("messages").size() == 6 }
        assertEquals("image", chat("501").array("messages").objects().last().array("attachment").objects().first().string("type"))
    }

    @Test
    fun failedMessageIsDeletedOrRetriedAndSentOneIsEdited() {
        val device = openChatTab()
        device.tapShown("Проверьте счётчики")
        device.waitFor("Проверьте счётчики")
        // The server refuses the chat for a while.
        chat("507").addProperty("user_phone", "0")
        device.type("messageInputEt", "Черновик")
        device.tap("sendMessageBtn")
        device.tapShown("sendingErrorActionBtn")
        // Deleting the failed message removes it from the chat, so Черновик is no longer found.
        device.tap("Удалить")
        assertTrue(runCatching { device.find("Черновик") }.isFailure)

        device.type("messageInputEt", "Показания переданы")
        device.tap("sendMessageBtn")
        device.waitFor("sendingErrorActionBtn")
        // With the phone restored, the retry from the error menu goes through and the message
        // reaches the server.
        chat("507").addProperty("user_phone", "9001234567")
        device.tap("sendingErrorActionBtn")
        device.tap("Отправить ещё раз")
        device.until { chat("507").array("messages").objects().last().string("text") == "Показания переданы" }

        // A long press opens the message menu, and Редактировать loads the text into the input
        // field.
        device.hold("Показания переданы")
        device.tap("Редактировать")
        device.type("messageInputEt", "Показания переданы вчера")
        device.tap("sendMessageBtn")
        device.until { chat("507").array("messages").objects().last().string("text") == "Показания переданы вчера" }
        val edited = chat("507").array("messages").objects().last()
        assertEquals("Показания переданы вчера", edited.string("text"))
        // Editing changes the last message in place and sets its isEdited flag, with no new
        // message added.
        assertEquals(true, edited.get("isEdited").asBoolean)
    }

    @Test
    fun documentIsDownloadedAndOpened() {
        val device = openChatTab()
        device.tapShown("Акт во вложении")
        // The operator's photo loads through Picasso, whose provider the manifest declares.
        device.until { (device.find("messageIv") as ImageView).drawable is BitmapDrawable }
        device.tapShown("messageIv")
        assertTrue(device.top is PhotoViewerActivity)
        device.back()

        // The phone's viewer of documents opens it.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Акт осмотра.pdf")
        device.tapShown("documentNameTv")
        // Waits until the last started intent is a view intent, which comes after the download has
        // finished.
        device.until { device.started.last().action == Intent.ACTION_VIEW }
        assertEquals("%PDF-1.4 Акт осмотра", file.readText())
        // The viewer gets the file through FileProvider with that authority.
        assertEquals(FileProvider.getUriForFile(app, "com.ralnevo.fenrevik.provider", file), device.started.last().data)
    }

    @Test
    fun workIsAcceptedAndRated() {
        val device = openChatTab()
        device.tapShown("Розетку заменили, примите работу")
        // Accepting the work sets the chat's status to ended, and sending the rating sets it to
        // completed.
        device.tapShown("Принять")
        device.until { chat("502").string("status") == "ended" }
        device.tapShown("Оценить работу")
        device.tapShown("Отправить")
        device.until { chat("502").string("status") == "completed" }
        // No stars are tapped, so 5 is the rate the rating screen sends unchanged.
        assertEquals(5, chat("502").get("rate").asInt)
    }

    @Before
    fun forgetOtherAppsChat() {
        // Screens of other test classes may have made the chat's component with their app and their backend. Its
        // interactor still watches the shared Realm stand-in and would send this class's messages to their backend:
        // stop it, as leaving the chats does, before forgetting the component.
        SupportChatComponent.init((app as App).coreProvider).providerInteractor().clear()
        SupportChatComponent.clear()
        // The new request component is cleared as well, so the next test builds it afresh against
        // its own app.
        NewIssueComponent.clear()
    }

    @After
    fun tearDown() {
        // The chat's interactor outlives the test's app (the Realm stand-in is shared): stop it, as leaving the chats does.
        SupportChatComponent.init((app as App).coreProvider).providerInteractor().clear()
        SupportChatComponent.clear()
        NewIssueComponent.clear()
    }

    companion object {
        /**
         * Set once in setUp and shared by every test of the class and by the chat helper.
         */
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }
    }
}
