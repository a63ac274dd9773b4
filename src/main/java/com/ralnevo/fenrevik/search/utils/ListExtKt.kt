/*
 * Adds a string to a list, or removes it if it is already there.
 */
package com.ralnevo.fenrevik.search.utils

/**
 * Returns a new list. For example, ["a","b"].toggle("a") gives ["b"] and toggle("c") gives
 * ["a","b","c"]. Only the first matching entry is removed.
 */
fun List<String>.toggle(value: String): List<String> =
    if (contains(value)) minus(value) else plus(value)
