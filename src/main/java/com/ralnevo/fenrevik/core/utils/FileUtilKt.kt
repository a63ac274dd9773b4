/*
 * Holds the URI scheme names that FileUtil matches and a cursor helper returning a column's
 * first-row string, or null when there are no rows.
 */
@file:JvmName("FileUtilKt")

package com.ralnevo.fenrevik.core.utils

import android.database.Cursor

internal const val URI_SCHEME_CONTENT = "content"
internal const val URI_SCHEME_FILE = "file"

@Throws
internal fun Cursor.getStringColumn(name: String) = if(moveToFirst()) {
    getString(getColumnIndex(name))
} else null
