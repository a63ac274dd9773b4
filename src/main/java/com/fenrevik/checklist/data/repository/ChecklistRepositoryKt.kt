/*
 * Converts a Boolean to 1 or 0 for the isShare path segment.
 */
package com.fenrevik.checklist.data.repository

internal fun Boolean.toInt() = if (this) 1 else 0
