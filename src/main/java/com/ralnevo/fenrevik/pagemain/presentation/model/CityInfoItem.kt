/*
 * Plain holder for a city's name, code and phone number in display and raw forms.
 */
package com.ralnevo.fenrevik.pagemain.presentation.model

class CityInfoItem(val name: String, val code: String, val phoneNumberDisplay: String, val phoneNumber: String)
