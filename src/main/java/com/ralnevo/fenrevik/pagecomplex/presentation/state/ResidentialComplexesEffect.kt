/*
 * Navigation actions for the residential complexes screen. Two carry a string id, and the search
 * action is a singleton.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.state

sealed class ResidentialComplexesEffect {
    class OpenResidentialDetailsScreen(val id: String) : ResidentialComplexesEffect()
    class OpenApartmentSearchScreen(val  id: String) : ResidentialComplexesEffect()
    object OpenSearchScreen : ResidentialComplexesEffect()

}
