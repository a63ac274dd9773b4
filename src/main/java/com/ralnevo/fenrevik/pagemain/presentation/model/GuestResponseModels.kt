/*
 * Bundles the news, promotion, settings and residential complex responses into one value so they
 * travel together. Being a data class, it gets value equality and copy.
 */
package com.ralnevo.fenrevik.pagemain.presentation.model

import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basedeals.news.response.PromotionModel
import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.basedeals.settings.model.SettingsModel

data class GuestResponseModels(
    val news: List<NewsModel>,
    val promotions: List<PromotionModel>,
    val settings: SettingsModel,
    val residentialComplexes: List<ResidentialModel>
)
