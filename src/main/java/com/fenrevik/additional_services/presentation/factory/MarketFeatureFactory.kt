package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.MarketFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.mapper.MarketMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

/**
 * Builds a MarketFeature for one section, with defaultHeader passed on as its header. A
 * new instance is returned on every call.
 */
class MarketFeatureFactory @Inject constructor(
    private val mapper: MarketMapper
) : SpecificFeatureFactory {
    override fun create(
        section: AdditionalServiceFieldsSection,
        defaultHeader: String
    ): SpecificBaseFeature {
        return MarketFeature(
            mapper = mapper,
            section = section,
            header = defaultHeader
        )
    }
}
