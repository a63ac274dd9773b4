/*
 * Carries the three More screen counts, each defaulting to zero.
 */
package com.ralnevo.fenrevik.pagemore.model

class CountsResult(
    val favouritesCount: Int = 0,
    val comparableCount: Int = 0,
    val notificationsCount: Int = 0,
)
