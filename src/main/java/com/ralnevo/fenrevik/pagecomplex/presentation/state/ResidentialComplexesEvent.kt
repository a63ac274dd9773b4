/*
 * User actions on the residential complexes screen. Only ResidentialClicked carries data, the
 * clicked complex's id.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.state

sealed class ResidentialComplexesEvent {
    object RetryClicked : ResidentialComplexesEvent()
    object AllClicked : ResidentialComplexesEvent()
    class ResidentialClicked(
        val id: String
    ) : ResidentialComplexesEvent()
}
