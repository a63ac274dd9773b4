package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.SelectRadioFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.mapper.SelectRadioMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

/**
 * Builds a SelectRadioFeature for one section. defaultHeader is passed on as defaultHeader, and
 * each call returns a new instance.
 */
class SelectRadioFeatureFactory @Inject constructor(
    private val mapper: SelectRadioMapper
) : SpecificFeatureFactory {
    override fun create(
        section: AdditionalServiceFieldsSection,
        defaultHeader: String
    ): SpecificBaseFeature {
        return SelectRadioFeature(
            contentMapper = mapper,
            section = section,
            defaultHeader = defaultHeader
        )
    }
}
