package com.fenrevik.checklist

import com.ralnevo.backend.Backend
import com.ralnevo.backend.array
import com.ralnevo.backend.byId
import com.ralnevo.backend.objects
import com.ralnevo.backend.string
import com.ralnevo.fenrevik.deals.openDeal
import com.ralnevo.fenrevik.startBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChecklistTest {

    private fun field(id: String) = backend.data.array("checklists").objects().single().array("checkList").objects()
        .flatMap { it.array("sub_categories").objects() }.single { it.string("id") == id }

    @Test
    fun readsInstructionAndTicksChecklistItem() {
        // The user has booked an inspection slot: the deal shows its card with the inspection's documents.
        backend.data.array("schedules").byId("301")!!.addProperty("deal_id", 201)
        val device = openDeal(backend)
        try {
            device.tap("inspectionDocInfoButton")
            device.find("Как принять квартиру")

            device.tap("Чек-лист")
            device.tap("Створки закрываются")
            assertEquals("true", field("f1").string("value"))
            assertEquals("in_progress", backend.data.array("checklists").objects().single().string("check_list_state"))
        } catch (e: Throwable) {
            device.screen()
            throw e
        }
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
