/*
 * Keeps a single choice among a section's values: the checked id starts at the first value, or
 * null if there is none. Each click replaces it, rebuilds content through the mapper and publishes
 * it with that value's sum. The result is the checked id with count 1, or an empty map.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.presentation.mapper.RadioMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.firstById

internal class RadioFeature(
    private val contentMapper: RadioMapper,
    private val section: AdditionalServiceFieldsSection,
    private var checkedId: String? = section.values.firstOrNull()?.id
) : SpecificBaseFeature() {

    /**
     * Publishes the initial state at construction, before any click arrives.
     */
    init {
        apply()
    }

    private fun apply() {
        val content = map(section)
        setState(SpecificFieldsState(content, calculateSum()))
    }

    private fun calculateSum(): Double? {
        // Null when nothing is checked; otherwise the checked value's own sum, e.g. a value with
        // sum 12.5 gives 12.5.
        return checkedId?.let { section.firstById(it).sum }
    }

    private fun map(section: AdditionalServiceFieldsSection): List<ViewType> {
        return contentMapper.map(section, checkedId, ::onRadioClicked)
    }

    private fun onRadioClicked(id: String) {
        checkedId = id
        apply()
    }

    override fun getResult(): Map<String, Int> {
        return checkedId?.let { mapOf(it to 1) }.orEmpty()
    }
}
