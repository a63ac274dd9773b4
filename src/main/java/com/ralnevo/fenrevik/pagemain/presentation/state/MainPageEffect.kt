/*
 * Lists, as a sealed hierarchy, every navigation or popup request the main page can emit, so a
 * `when` over it can be exhaustive. Targets that need no arguments are singleton objects. The rest
 * are data classes that carry the id or model the destination needs and compare by value.
 */
package com.ralnevo.fenrevik.pagemain.presentation.state

import android.view.View
import com.ralnevo.fenrevik.basedeals.deal.model.DealModel
import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.pagemain.presentation.model.CityInfoItem

sealed class MainPageEffect {

    object OpenCalculatorScreen : MainPageEffect()

    object OpenSearchScreen : MainPageEffect()

    object OpenNewsScreen : MainPageEffect()

    data class OpenSingleNewsScreen(val id: String) : MainPageEffect()

    object OpenAllResidentialScreen : MainPageEffect()

    data class OpenResidentialItemScreen(val id: String) : MainPageEffect()

    data class OpenSinglePromotionScreen(val id: String) : MainPageEffect()

    object OpenPromotionsScreen : MainPageEffect()

    /**
     * Holds a live View next to the city list, so every instance keeps a reference to that view.
     */
    data class ShowCitySelector(val cities: List<CityInfoItem>, val view: View) : MainPageEffect()

    data class OpenDialerScreen(val phone: String) : MainPageEffect()

    data class OpenDealDetailsScreen(val dealModel: DealModel) : MainPageEffect()

    /**
     * The flat id here is a Long, while OpenAdditionalServiceScreen takes its flatId as a String.
     */
    data class OpenFlatDetailsScreen(val flatId: Long) : MainPageEffect()

    data class OpenActivateFlatScreen(val flatModel: FlatModel) : MainPageEffect()

    data class OpenAdditionalServicesScreen(val id: String) : MainPageEffect()

    data class OpenAdditionalServiceScreen(val flatId: String, val id: String) : MainPageEffect()

    object OpenAddFlatScreen : MainPageEffect()

    object OpenLoyaltyProgramScreen : MainPageEffect()

    data class OpenFlatSelector(val models: List<FlatModel>) : MainPageEffect()
}
