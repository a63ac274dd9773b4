package com.fenrevik.additional_services.presentation.model

/**
 * A product category chip: the section id (-1 for products outside any section) and its title.
 */
class MarketCategoryModel(
    val id: Int,
    val title: String
)
