/*
 * Handles a section with no user choice: its sum and its result both come from the section's first
 * value, which is always reported with amount 1.
 */
package com.fenrevik.additional_services.presentation.feature

import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection

class HiddenFeature(
    private val section: AdditionalServiceFieldsSection
) : SpecificBaseFeature() {

    init {
        setState(SpecificFieldsState(sum = calculateSum()))
    }

    private fun calculateSum(): Double? {
        // Requires at least one value, because first() throws on an empty list.
        return section.values
            .first()
            .sum
    }

    override fun getResult(): Map<String, Int> {
        return mapOf(section.values.first().id to 1)
    }

}
