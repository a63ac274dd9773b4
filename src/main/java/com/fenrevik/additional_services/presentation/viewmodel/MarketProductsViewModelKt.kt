/*
 * Declares the category id constant -1 in a file-level class named MarketProductsViewModelKt.
 */
@file:JvmName("MarketProductsViewModelKt")

package com.fenrevik.additional_services.presentation.viewmodel

const val OTHER_CATEGORY = -1
