/*
 * Shows one partner office on a map, built from the injected office, category and discount, with
 * no loading step. On creation it publishes the display state, then posts an expand action 200 ms
 * later. A route click sends the office latitude and longitude.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import android.content.res.Resources
import android.os.Handler
import com.ralnevo.fenrevik.core.model.LatitudeLongitude
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramOffice
import javax.inject.Inject

class LoyaltyProgramMapViewModel @Inject constructor(
        private val office: LoyaltyProgramOffice,
        private val categoryName: String,
        private val discount: Int?,
        private val resources: Resources
) : MviViewModel<LoyaltyProgramMapState, LoyaltyProgramMapAction>() {

    init {
        show()
    }

    private fun show() {
        // A null discount leaves the discount text null; otherwise the number is formatted through
        // the map_discount_pattern string resource.
        _state.value = LoyaltyProgramMapState(
                name = office.officeName,
                category = categoryName,
                address = office.addressFull,
                discount = discount?.let { resources.getString(R.string.map_discount_pattern, it) },
                lat = office.addressGeoLat,
                lng = office.addressGeoLon
        )
        // Handler() uses the creating thread's looper, so this view model must be built on a
        // looper thread.
        Handler().postDelayed({
            _action.value = LoyaltyProgramMapAction(expand = SimpleAction())
        }, 200L)
    }

    fun onBuildRouteClicked() {
        _action.value = LoyaltyProgramMapAction(
                buildRoute = DataAction(LatitudeLongitude(office.addressGeoLat, office.addressGeoLon))
        )
    }
}
