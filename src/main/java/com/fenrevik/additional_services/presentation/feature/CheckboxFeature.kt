/*
 * Tracks which values of a checkbox section are switched on and republishes the mapped items with
 * their price total on every toggle. Checked ids start as given or, when the section default is
 * ON, gain every value id. In the result, each checked id maps to 1.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.utils.orZero
import com.fenrevik.additional_services.presentation.mapper.CheckboxMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.DefaultValue
import com.fenrevik.baseadditinalservices.data.model.service.firstById

internal class CheckboxFeature(
    private val contentMapper: CheckboxMapper,
    private val section: AdditionalServiceFieldsSection,
    private val defaultHeader: String,
    private val checkedFieldIds: MutableList<String> = mutableListOf(),
) : SpecificBaseFeature() {

    init {
        if (section.params?.default == DefaultValue.ON) {
            checkedFieldIds.addAll(section.values.map { it.id })
        }
        apply()
    }

    private fun apply() {
        val items = contentMapper.map(section, checkedFieldIds, defaultHeader, ::onSwitchChanged)
        setState(SpecificFieldsState(items, calculateSum()))
    }

    private fun calculateSum(): Double? {
        if (getResult().isEmpty()) return null
        // Adds up each checked value's price, with a missing price counting as zero; returns null
        // when nothing is checked.
        return checkedFieldIds.map { section.firstById(it).sum.orZero() }.sum()
    }

    private fun onSwitchChanged(id: String, isChecked: Boolean) {
        if (isChecked) {
            checkedFieldIds.add(id)
        } else {
            checkedFieldIds.remove(id)
        }
        apply()
    }

    override fun getResult(): Map<String, Int> =
        checkedFieldIds.associateWith { 1 }
}
