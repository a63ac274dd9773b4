/*
 * Groups a titled registration guide into two tabs of steps, fenrevikTab and selfTab.
 */
package com.ralnevo.fenrevik.basedeals.content.model

data class RegistrationInfoModel(
    val title: String,
    val fenrevikTab: RegistrationInfoTabItem,
    val selfTab: RegistrationInfoTabItem
)
