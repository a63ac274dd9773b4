/*
 * Display data for a deal screen header; progress is its only nullable field.
 */
package com.ralnevo.fenrevik.deals.presentation.model

data class DealHeaderInfoItem(
    val pageTitle: String,
    val headerBgUrl: String,
    val headerLogoUrl: String,
    val headerText: String,
    val status: DealObjectStatusType,
    val progress: String?,
    val isVisibleBottomUseful: Boolean
)
