/*
 * Bundles one AdditionalServiceValue with its current Int values keyed by String, in Serializable
 * form.
 */
package com.fenrevik.additional_services.presentation.model

import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue

import java.io.Serializable

class MarketRequestModel(
    val value: AdditionalServiceValue,
    val currentValues: Map<String, Int>
) : Serializable
