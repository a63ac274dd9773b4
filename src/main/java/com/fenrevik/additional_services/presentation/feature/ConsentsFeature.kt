/*
 * Renders consent switches, tracks the ids switched on and republishes the mapped items after each
 * toggle. checkState throws the error text of the first consent whose description is not among the
 * checked ids.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.feature.Feature
import com.fenrevik.additional_services.presentation.exception.FeatureException
import com.fenrevik.additional_services.presentation.mapper.ConsentsMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceConsent

class ConsentsFeature(
    private val consents: List<AdditionalServiceConsent>,
    private val consentsMapper: ConsentsMapper,
    private val checkedIds: MutableList<String> = mutableListOf(),
) : Feature<ConsentsState>() {

    init {
        apply()
    }

    private fun apply() {
        val items = consentsMapper.map(consents, checkedIds, ::onSwitchChanged)
        setState(ConsentsState(items))
    }

    private fun onSwitchChanged(id: String, isChecked: Boolean) {
        if (isChecked) {
            checkedIds.add(id)
        } else {
            checkedIds.remove(id)
        }
        apply()
    }

    @Throws(FeatureException::class)
    fun checkState() {
        consents.firstOrNull {
            // Consents are matched by description, so this passes only if the switch ids reported
            // back equal the descriptions.
            !checkedIds.contains(it.description)
        }?.let {
            throw FeatureException(it.error)
        }
    }
}
