/*
 * Removes in place every element the filter matches, through the list iterator, and returns
 * whether anything was removed.
 */
@file:JvmName("ListKt")

package com.ralnevo.fenrevik.core.utils

inline fun <E> MutableList<E>.remove(filter: (E) -> Boolean): Boolean {
    var hasRemoved = false
    with(iterator()) {
        while (hasNext()) {
            if (filter(next())) {
                remove()
                hasRemoved = true
            }
        }
    }
    return hasRemoved
}
