/*
 * Reads a Serializable extra and casts it unchecked to whatever type the caller expects.
 */
@file:JvmName("IntentExtKt")

package com.ralnevo.fenrevik.core.utils

import android.content.Intent

@Suppress("UNCHECKED_CAST")
inline fun <T> Intent.getSerializable(name: String): T = getSerializableExtra(name) as T
