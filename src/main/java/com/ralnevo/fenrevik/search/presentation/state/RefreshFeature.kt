/*
 * Parts of the search params flow that SearchParamsEvent.RefreshClicked can ask to reload.
 */
package com.ralnevo.fenrevik.search.presentation.state

enum class RefreshFeature {
    Complex, Params, Count
}
