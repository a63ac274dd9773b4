/*
 * Converts each region one to one into a city info item, keeping list order and copying the name,
 * the id as code, and both the display and the dialable phone number.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper

import com.ralnevo.fenrevik.basedeals.settings.model.RegionModel
import com.ralnevo.fenrevik.pagemain.presentation.model.CityInfoItem
import javax.inject.Inject

class RegionMapper @Inject constructor() {

    fun map(source: List<RegionModel>): List<CityInfoItem> {
        return source.map {
            CityInfoItem(
                name = it.regionName,
                code = it.id,
                phoneNumberDisplay = it.regionPhoneDisplay,
                phoneNumber = it.regionPhone
            )
        }
    }
}
