package com.fenrevik.checklist

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.FileProvider
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.byId
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.device.Device
import com.ralnevo.fenrevik.checking
import com.ralnevo.fenrevik.deals.openDeal
import com.ralnevo.fenrevik.scrollTo
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChecklistTest {

    private fun checklist() = backend.data.array("checklists").objects().single()

    private fun group(id: String) = checklist().array("checkList").objects().single { it.string("id") == id }

    private fun field(id: String) = checklist().array("checkList").objects()
        .flatMap { it.array("sub_categories").objects() }.single { it.string("id") == id }

    private fun hashes(group: JsonObject) = group.array("files").objects().map { it.string("hash") }

    private fun uploaded(hash: String?) = backend.data.array("files").objects().any { it.string("hash") == hash }

    /** The user has booked an inspection slot: the deal shows its card with the inspection's documents; the checklist is open, without comments. */
    @Before
    fun bookedAndOpen() {
        backend.data.array("schedules").byId("301")!!.addProperty("deal_id", 201)
        checklist().addProperty("check_list_state", "open")
        checklist().array("checkList").objects().forEach { it.add("value", JsonNull.INSTANCE) }
    }

    @Test
    fun readsInstructionAndTicksChecklistItem() {
        val device = openDeal(backend)
        device.checking {
            device.tap("inspectionDocInfoButton")
            device.find("Как принять квартиру")

            device.tap("Чек-лист")
            device.tap("Створки закрываются")
            assertEquals("true", field("f1").string("value"))
            assertEquals("in_progress", checklist().string("check_list_state"))

            // A change the server refused is saved by back before the checklist closes.
            checklist().addProperty("check_list_state", "finished")
            device.tap("Створки закрываются")
            checklist().addProperty("check_list_state", "in_progress")
            device.back()
            assertEquals("false", field("f1").string("value"))
            device.find("inspectionDocInfoButton")
        }
    }

    @Test
    fun fillsTextItemSavedOnDone() {
        val device = openChecklist()
        device.checking {
            device.scrollTo("checklistRecyclerView", "textInputView")
            device.type("textInputView", "120")
            (device.find("textInputView") as EditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
            device.idle()
            assertEquals("120", field("f4").string("value"))
        }
    }

    @Test
    fun attachesPhotoToCommentAndRemovesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        installGallery()
        val device = openChecklist()
        device.checking {
            device.scrollTo("checklistRecyclerView", "Добавить комментарий")
            device.tap("Добавить комментарий")
            device.type("commentTextView", "Скол на раме")
            device.tap("commentAttachmentButton")
            device.pickFromGallery(photo("skol.jpg"))
            val hash = backend.data.array("files").objects().single { it.string("name") == "skol.jpg" }.string("hash")
            device.tap("Сохранить")
            assertEquals("Скол на раме", group("g1").string("value"))
            assertEquals(listOf(hash), hashes(group("g1")))
            device.scrollTo("checklistRecyclerView", "Комментарий и 1 фото")
            device.scrollTo("checklistRecyclerView", "commentOptionButton")

            device.tap("commentOptionButton")
            device.tap("Редактировать")
            device.tap("imageRemoveButton")
            assertFalse(uploaded(hash))
            device.tap("Сохранить")
            assertEquals(emptyList<String>(), hashes(group("g1")))
        }
    }

    @Test
    fun editsDeletesAndRestoresCommentFromItsMenu() {
        val device = openChecklist()
        device.checking {
            device.scrollTo("checklistRecyclerView", "Добавить комментарий")
            device.tap("Добавить комментарий")
            assertFalse(device.find("commentSubmitButton").isEnabled)
            device.type("commentTextView", "Дверь скрипит")
            device.tap("Сохранить")
            assertEquals("Дверь скрипит", group("g1").string("value"))

            device.scrollTo("checklistRecyclerView", "commentOptionButton")
            device.tap("commentOptionButton")
            device.tap("Редактировать")
            assertEquals("Дверь скрипит", device.text("commentTextView"))
            device.type("commentTextView", "Дверь не закрывается")
            device.tap("Сохранить")
            assertEquals("Дверь не закрывается", group("g1").string("value"))

            device.scrollTo("checklistRecyclerView", "commentOptionButton")
            device.tap("commentOptionButton")
            device.tap("Удалить")
            assertEquals("", group("g1").string("value"))
            device.tap("Восстановить")
            assertEquals("Дверь не закрывается", group("g1").string("value"))
        }
    }

    @Test
    fun sendsChecklistFromButtonBelowTheList() {
        val device = openChecklist()
        device.checking {
            device.scrollTo("checklistRecyclerView", "Нет сколов")
            device.tap("Нет сколов")
            device.scrollTo("checklistRecyclerView", "Отправить чек-лист")
            device.tap("Отправить чек-лист")
            device.tap("Отправить")
            assertEquals("finished", checklist().string("check_list_state"))
            assertEquals("true", field("f2").string("value"))
            device.scrollTo("checklistRecyclerView", "Чек-лист отправлен")
            assertTrue(runCatching { device.find("Отправить чек-лист") }.isFailure)
        }
    }

    private fun openChecklist(): Device = openDeal(backend).apply {
        tap("inspectionDocInfoButton")
        tap("Чек-лист")
    }

    /** A picture in the app's files, as a gallery hands it on through the app's file provider. */
    private fun photo(name: String): File =
        File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }

    /** A gallery app that takes the image picker's intent. */
    private fun installGallery() {
        val component = ComponentName("com.android.gallery", "com.android.gallery.PickActivity")
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.addActivityIfNotPresent(component)
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_OPENABLE)
            addDataType("*/*")
        })
    }

    /** Picks "Галерея" in the attachment menu, then answers the picker the app starts for a result with [file]. */
    private fun Device.pickFromGallery(file: File) {
        var view: View? = find("Галерея")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(top).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(top).nextStartedActivity
        val app = RuntimeEnvironment.getApplication()
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.provider", file)
        shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
        shadowOf(top).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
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
