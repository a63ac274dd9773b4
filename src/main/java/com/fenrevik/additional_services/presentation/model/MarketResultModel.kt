/*
 * Serializable holder for a single map of Int values keyed by String.
 */
package com.fenrevik.additional_services.presentation.model

import java.io.Serializable

class MarketResultModel(
    val values: Map<String, Int>
) : Serializable
