/*
 * Drives the inspection checklist of a deal through the UI on a Robolectric device and checks each
 * tap against the backend's in-memory JSON data. One backend is started for the whole class and
 * shared by every test. The @Before hook therefore resets the checklist's state and its groups'
 * values before each test. The small helpers read the checklist, its groups, its fields and the
 * uploaded files straight from that data. Each test opens the deal, reaches the checklist through
 * the inspection documents card and runs its steps inside checking.
 */
package com.fenrevik.checklist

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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChecklistTest {

    /**
     * Reads backend.data afresh on every call, so assertions see what the app last wrote; single()
     * throws if the data holds no checklist or more than one.
     */
    private fun checklist() = backend.data.array("checklists").objects().single()

    /**
     * Groups are the top-level entries of checkList, and a group's value holds its comment text;
     * the id must match exactly one group, or single throws.
     */
    private fun group(id: String) = checklist().array("checkList").objects().single { it.string("id") == id }

    /**
     * Fields live in each group's sub_categories, and flattening them finds a field by id without
     * knowing its group, so field ids must be unique across all groups.
     */
    private fun field(id: String) = checklist().array("checkList").objects()
        .flatMap { it.array("sub_categories").objects() }.single { it.string("id") == id }

    /**
     * Lists the hash of each file attached to a group, in order; the comment test compares this
     * list with the hash the backend stored when the photo was picked.
     */
    private fun hashes(group: JsonObject) = group.array("files").objects().map { it.string("hash") }

    /**
     * True while the backend's files array still holds an entry with that hash, so it turns false
     * once the app deletes the upload.
     */
    private fun uploaded(hash: String?) = backend.data.array("files").objects().any { it.string("hash") == hash }

    /** The user has booked an inspection slot: the deal shows its card with the inspection's documents; the checklist is open, without comments. */
    @Before
    fun bookedAndOpen() {
        // Links schedule 301 to deal 201; byId returns null when no such schedule exists, and !!
        // then fails the setup before any test runs.
        backend.data.array("schedules").byId("301")!!.addProperty("deal_id", 201)
        // Sending in another test leaves the shared checklist finished, so the state is put back
        // to open each time.
        checklist().addProperty("check_list_state", "open")
        // Each group's value is set to JSON null, which drops comments written by earlier tests in
        // this class.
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
            // Ticking an item writes the string "true" to the field at once and moves the
            // checklist from open to in_progress.
            assertEquals("true", field("f1").string("value"))
            assertEquals("in_progress", checklist().string("check_list_state"))

            // A change the server refused is saved by back before the checklist closes.
            checklist().addProperty("check_list_state", "finished")
            device.tap("Створки закрываются")
            checklist().addProperty("check_list_state", "in_progress")
            device.back()
            assertEquals("false", field("f1").string("value"))
            // Finding the card's button again shows that back left the checklist for the deal
            // screen.
            device.find("inspectionDocInfoButton")
        }
    }

    @Test
    fun fillsTextItemSavedOnDone() {
        val device = openChecklist()
        device.checking {
            // The text item lies below the first screen of the list, so it is scrolled into view
            // before typing.
            device.scroll("textInputView")
            device.type("textInputView", "120")
            // The typed value reaches the backend only on the keyboard's enter action, which the
            // next assertion checks.
            device.enter("textInputView")
            assertEquals("120", field("f4").string("value"))
        }
    }

    @Test
    fun attachesPhotoToCommentAndRemovesIt() {
        val device = openChecklist()
        device.checking {
            device.scroll("Добавить комментарий")
            device.tap("Добавить комментарий")
            device.type("commentTextView", "Скол на раме")
            device.tap("commentAttachmentButton")
            device.tap("Галерея")
            device.pick(photo("skol.jpg"))
            // The hash is read from the backend's files right after picking, so the upload happens
            // at pick time, before the comment is saved.
            val hash = backend.data.array("files").objects().single { it.string("name") == "skol.jpg" }.string("hash")
            device.tap("Сохранить")
            assertEquals("Скол на раме", group("g1").string("value"))
            assertEquals(listOf(hash), hashes(group("g1")))
            // The comment's summary line counts its attached photo; the option button must also be
            // scrolled into view before it can be tapped.
            device.scroll("Комментарий и 1 фото")
            device.scroll("commentOptionButton")

            device.tap("commentOptionButton")
            device.tap("Редактировать")
            device.tap("imageRemoveButton")
            // Removing the image in the editor deletes the upload from the backend at once, before
            // Сохранить is tapped.
            assertFalse(uploaded(hash))
            device.tap("Сохранить")
            assertEquals(emptyList<String>(), hashes(group("g1")))
        }
    }

    @Test
    fun editsDeletesAndRestoresCommentFromItsMenu() {
        val device = openChecklist()
        device.checking {
            device.scroll("Добавить комментарий")
            device.tap("Добавить комментарий")
            // The submit button stays disabled while the comment text is empty.
            assertFalse(device.find("commentSubmitButton").isEnabled)
            device.type("commentTextView", "Дверь скрипит")
            device.tap("Сохранить")
            assertEquals("Дверь скрипит", group("g1").string("value"))

            device.scroll("commentOptionButton")
            device.tap("commentOptionButton")
            device.tap("Редактировать")
            assertEquals("Дверь скрипит", device.text("commentTextView"))
            device.type("commentTextView", "Дверь не закрывается")
            device.tap("Сохранить")
            assertEquals("Дверь не закрывается", group("g1").string("value"))

            device.scroll("commentOptionButton")
            device.tap("commentOptionButton")
            device.tap("Удалить")
            // Deleting writes an empty string as the group's value on the server, and Восстановить
            // writes the previous text back.
            assertEquals("", group("g1").string("value"))
            device.tap("Восстановить")
            assertEquals("Дверь не закрывается", group("g1").string("value"))
        }
    }

    @Test
    fun sendsChecklistFromButtonBelowTheList() {
        val device = openChecklist()
        device.checking {
            device.scroll("Нет сколов")
            device.tap("Нет сколов")
            device.scroll("Отправить чек-лист")
            device.tap("Отправить чек-лист")
            // The first tap opens a confirmation, and this tap on its button is what sends the
            // checklist.
            device.tap("Отправить")
            assertEquals("finished", checklist().string("check_list_state"))
            assertEquals("true", field("f2").string("value"))
            device.scroll("Чек-лист отправлен")
            // find throws when nothing matches, so a failed runCatching proves that the send
            // button is gone once the checklist is sent.
            assertTrue(runCatching { device.find("Отправить чек-лист") }.isFailure)
        }
    }

    /**
     * Opens the deal and goes straight to the checklist, outside checking, for the tests that
     * start on the list.
     */
    private fun openChecklist(): Device = openDeal(backend).apply {
        tap("inspectionDocInfoButton")
        tap("Чек-лист")
    }

    /** A picture on the phone, which the gallery hands on. */
    private fun photo(name: String): File =
        File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }

    companion object {
        /**
         * Set once in setUp before any test runs, then shared by all tests and read by every
         * helper.
         */
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun setUp() {
            backend = startBackend()
        }
    }
}
