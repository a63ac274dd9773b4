/*
 * Lists the inputs the main page reacts to, from user taps to the OnStart signal, as a sealed
 * hierarchy so they can be handled exhaustively.
 */
package com.ralnevo.fenrevik.pagemain.presentation.state

import android.view.View
import com.ralnevo.fenrevik.pagemain.presentation.model.CityInfoItem

sealed class MainPageEvent {

    data class CityChanged(val cityInfoItem: CityInfoItem) :
        MainPageEvent()

    object RetryClicked : MainPageEvent()

    /**
     * This is a plain class rather than a data class, so two instances with the same view are not
     * equal by value, unlike CityChanged.
     */
    class CityClicked(val view: View) : MainPageEvent()

    object PhoneClicked : MainPageEvent()

    class FlatSelected(val id: Long) : MainPageEvent()

    class ServiceClicked(val id: String) : MainPageEvent()

    object AddObjectClicked : MainPageEvent()

    object OnStart : MainPageEvent()
}
