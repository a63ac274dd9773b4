/*
 * Wraps a list of consents in a new ConsentsFeature and hands it the injected ConsentsMapper.
 * Unlike the section factories, it does not implement SpecificFeatureFactory.
 */
package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.ConsentsFeature
import com.fenrevik.additional_services.presentation.mapper.ConsentsMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceConsent
import javax.inject.Inject

class ConsentsFeatureFactory @Inject constructor(private val consentsMapper: ConsentsMapper) {
    fun create(consents: List<AdditionalServiceConsent>): ConsentsFeature {
        return ConsentsFeature(consents, consentsMapper)
    }
}
