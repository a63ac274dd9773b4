/*
 * Maps the common input fields to view items and publishes them as state. It later reads the
 * edited text inputs back as a map from view id to entered text. getResult throws on the first
 * invalid input, so values come back only when every text input is valid.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.feature.Feature
import com.ralnevo.fenrevik.coreui.presentation.widgets.textview.TextInputItem
import com.fenrevik.additional_services.presentation.exception.FeatureException
import com.fenrevik.additional_services.presentation.mapper.AdditionalServiceCommonFieldMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceCommonField
import javax.inject.Inject

class AdditionalServiceCommonFieldsFeature @Inject constructor(
    private val commonFieldMapper: AdditionalServiceCommonFieldMapper,
) : Feature<CommonFieldsState>() {

    fun apply(commonFields: List<AdditionalServiceCommonField>) {
        val viewTypes = commonFieldMapper.map(commonFields)
        setState(CommonFieldsState(viewTypes))
    }

    @Throws(FeatureException::class)
    fun getResult(): Map<String, String> {
        // Returns an empty map when no state has been published yet.
        val items = stateSubject.value?.items ?: return emptyMap()
        val inputs = items.filterIsInstance<TextInputItem>()

        val invalid = inputs.firstOrNull { !it.isValid }
        // An invalid input that is empty gets the cannot-be-empty message; any other invalid input
        // gets the filled-incorrectly message.
        if (invalid != null && invalid.value.isNullOrEmpty()) {
            throw FeatureException("Поле \"${invalid.hint}\" не может быть пустым")
        }
        if (invalid != null) {
            throw FeatureException("Поле \"${invalid.hint}\" заполнено некорректно")
        }

        return inputs.associate { it.idView to (it.value ?: "") }
    }
}
