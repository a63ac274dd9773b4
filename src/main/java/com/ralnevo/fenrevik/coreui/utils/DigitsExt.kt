/*
 * Null-safe fallback that turns a missing Double into 0.0.
 */
package com.ralnevo.fenrevik.coreui.utils

fun Double?.orZero() =
  this ?: 0.0
