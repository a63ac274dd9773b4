/*
 * Models details-screen state as exactly three subclasses. Each subclass sets one base field and
 * leaves the others at their defaults.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel

import com.ralnevo.fenrevik.pagecomplex.presentation.model.ResidentialDetailsObject

sealed class ResidentialDetailsState(
        val data: ResidentialDetailsObject? = null,
        val isProgressState: Boolean = false,
        val errorText: String? = null) {
    /**
     * data may still be null here, so a Data state does not guarantee details are present.
     */
    class Data(data: ResidentialDetailsObject? = null) : ResidentialDetailsState(data = data)
    class Progress : ResidentialDetailsState(isProgressState = true)
    class Error(errorText: String) : ResidentialDetailsState(errorText = errorText)
}
