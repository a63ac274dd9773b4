/*
 * Common contract for the per-type factories, each turning one fields section plus a default
 * header into a SpecificBaseFeature.
 */
package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection

interface SpecificFeatureFactory {
    fun create(section: AdditionalServiceFieldsSection, defaultHeader: String): SpecificBaseFeature
}
