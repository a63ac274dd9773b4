/*
 * Top-level settings object that Gson builds from JSON, gathering regions, version, company,
 * constants, push subscriptions, chats and modules. Only chats is declared nullable, yet Gson sets
 * fields by reflection, so any missing key still yields null.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class SettingsModel(
    @SerializedName("regions")
    val regions: List<RegionModel>,
    @SerializedName("version")
    val version: VersionModel,
    @SerializedName("company")
    val company: CompanyModel,
    @SerializedName("constants")
    val constants: ConstantsModel,
    @SerializedName("push_subscribes")
    val pushSubscribes: List<PushModel>,
    @SerializedName("fb365-chats")
    val fb365Chats: Fb365ChatsModel?,
    @SerializedName("modules")
    val modules: ModulesModel
)
