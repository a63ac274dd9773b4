/*
 * Holds the build flavor name that enables the notifications row.
 */
package com.ralnevo.fenrevik.pagemore.mapper

internal const val PLAY_FLAVOR = "play"
