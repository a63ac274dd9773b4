/*
 * Background color that buttons get when a link's colors cannot be parsed.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper

internal const val DEFAULT_BUTTON_BACKGROUND_COLOR = "#F3F3F3"
