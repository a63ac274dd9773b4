/*
 * Fallback factory that SpecificFeatureFactoryProvider returns for a null or unmatched type.
 * create ignores both the section and defaultHeader and returns a new EmptyFeature.
 */
package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.EmptyFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

class EmptyFeatureFactory @Inject constructor() : SpecificFeatureFactory {

    override fun create(
        section: AdditionalServiceFieldsSection, defaultHeader: String
    ): SpecificBaseFeature {
        return EmptyFeature()
    }

}
