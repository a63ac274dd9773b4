package com.fenrevik.support_chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

// A tall screen, so every request of the list is laid out.
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openChatTab(): Device {
        signIn(backend)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        return Device().apply {
            start(MainActivity.createIntent(app))
            idle()
            tap("action_chat")
        }
    }

    private fun chat(id: String): JsonObject = backend.data.array("chats").byId(id)!!

    /** The list row that shows [text]. */
    private fun Device.row(text: String): View {
        var view = find(text)
        while ((view.parent as View) !is RecyclerView) view = view.parent as View
        return view
    }

    private fun View.child(idName: String): View = find(idName) ?: error("no $idName")

    private fun View.find(idName: String): View? =
        if (id != View.NO_ID && runCatching { resources.getResourceEntryName(id) }.getOrNull() == idName) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(idName) } }

    /** Pulls the list down, as a finger does: the SwipeRefreshLayout tells its listener. */
    private fun Device.pullToRefresh() {
        val layout = find("swipeRefreshLayout") as SwipeRefreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /** Swipes the row that shows [text] to the left, as a finger does on a list with an ItemTouchHelper. */
    private fun Device.swipe(text: String) {
        val row = row(text)
        val list = row.parent as RecyclerView
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(list.getChildViewHolder(row), ItemTouchHelper.LEFT)
        idle()
    }

    /** Waits until [check] holds: what the socket brings arrives on the socket's own thread. */
    private fun Device.until(check: () -> Boolean) {
        repeat(100) {
            if (check()) return
            idle()
        }
        screen()
        error("not reached")
    }

    private fun Device.tapShown(key: String) {
        waitFor(key)
        tap(key)
    }

    /** Waits for what the socket brings: it arrives on the socket's own thread. */
    private fun Device.waitFor(text: String) {
        repeat(100) {
            if (runCatching { find(text) }.isSuccess) return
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
        device.pullToRefresh()
        device.waitFor("Нужен пропуск на субботу")
        device.row("Когда включат отопление?").child("archiveButton").performClick()
        device.idle()
        device.tap("В архив")
        device.until { chat("504").get("archived").asBoolean }
        device.row("Нужен пропуск на субботу").child("cancelButton").performClick()
        device.idle()
        device.tap("Отменить заявку")
        device.until { chat("505").string("status") == "completed" }

        device.tapShown("Архив заявок")
        device.waitFor("Подъезд убран")
        device.swipe("Подъезд убран")
        device.until { !chat("503").get("archived").asBoolean }
        device.tapShown("Когда включат отопление?")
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
        device.tap("Отмена")
        device.type("messageInputEt", "Засор в раковине")
        device.tap("sendMessageBtn")
        device.until { backend.data.array("chats").size() == 8 }
        assertEquals("Засор", device.text("issueItemCategoryView"))
        val created = backend.data.array("chats").objects().last()
        assertEquals("Засор", created.string("subcategory"))
        assertEquals("Кухня", created.string("place"))
        assertEquals("101", created.string("flat_id"))
        assertEquals("Засор в раковине", created.array("messages").objects().last().string("text"))
    }

    @Test
    fun chatSendsEditsAttachesAndGetsLiveMessages() {
        val device = openChatTab()
        device.tapShown("Мастер придёт завтра")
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
        val request = shadowOf(device.top).nextStartedActivityForResult
        shadowOf(device.top).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        device.until { chat("501").array("messages").size() == 5 }
        val sent = chat("501").array("messages").objects().last()
        assertEquals("plan", sent.array("attachment").objects().first().getAsJsonObject("document").string("title"))

        // A photo from the gallery.
        val photo = File(app.cacheDir, "room.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        device.tap("addAttachmentBtn")
        device.tap("fromGalleryBtn")
        val pick = shadowOf(device.top).nextStartedActivityForResult
        shadowOf(device.top).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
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
        device.tap("Удалить")
        assertTrue(runCatching { device.find("Черновик") }.isFailure)

        device.type("messageInputEt", "Показания переданы")
        device.tap("sendMessageBtn")
        device.waitFor("sendingErrorActionBtn")
        chat("507").addProperty("user_phone", "9001234567")
        device.tap("sendingErrorActionBtn")
        device.tap("Отправить ещё раз")
        device.until { chat("507").array("messages").objects().last().string("text") == "Показания переданы" }

        (device.find("Показания переданы").parent as View).performLongClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.run { performIdentifierAction(getItem(0).itemId, 0) }
        device.idle()
        device.type("messageInputEt", "Показания переданы вчера")
        device.tap("sendMessageBtn")
        device.until { chat("507").array("messages").objects().last().string("text") == "Показания переданы вчера" }
        val edited = chat("507").array("messages").objects().last()
        assertEquals("Показания переданы вчера", edited.string("text"))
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

        // A viewer of documents on the device.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Акт осмотра.pdf")
        val uri = FileProvider.getUriForFile(app, "com.ralnevo.fenrevik.provider", file)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = Activity::class.java.name } }
        )
        device.tapShown("documentNameTv")
        device.until { device.top.intent.action == Intent.ACTION_VIEW }
        assertEquals("%PDF-1.4 Акт осмотра", file.readText())
        assertEquals(Intent.ACTION_VIEW, device.top.intent.action)
        assertEquals(uri, device.top.intent.data)
    }

    @Test
    fun workIsAcceptedAndRated() {
        val device = openChatTab()
        device.tapShown("Розетку заменили, примите работу")
        device.tapShown("Принять")
        device.until { chat("502").string("status") == "ended" }
        device.tapShown("Оценить работу")
        device.tapShown("Отправить")
        device.until { chat("502").string("status") == "completed" }
        assertEquals(5, chat("502").get("rate").asInt)
    }

    @Before
    fun forgetOtherAppsChat() {
        // Screens of other test classes may have made the chat's component with their app and their backend. Its
        // interactor still watches the shared Realm stand-in and would send this class's messages to their backend:
        // stop it, as leaving the chats does, before forgetting the component.
        SupportChatComponent.init((app as App).coreProvider).providerInteractor().clear()
        SupportChatComponent.clear()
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
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }
    }
}
