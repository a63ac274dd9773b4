/*
 * Publishes an empty item list with no total at creation and always returns an empty result.
 */
package com.fenrevik.additional_services.presentation.feature

import javax.inject.Inject

internal class EmptyFeature @Inject constructor() : SpecificBaseFeature() {

    init {
        setState(SpecificFieldsState(emptyList(), null))
    }

    override fun getResult(): Map<String, Int> {
        return emptyMap()
    }
}
