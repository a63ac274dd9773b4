/*
 * Adds String.EMPTY_STRING(), a companion extension returning an empty literal.
 */
package com.fenrevik.support_chat.utils.extensions

fun String.Companion.EMPTY_STRING() = ""
