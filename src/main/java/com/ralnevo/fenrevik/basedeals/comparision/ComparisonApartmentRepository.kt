/*
 * Cache key, plan query flags and a five-minute cache lifetime in milliseconds.
 */
package com.ralnevo.fenrevik.basedeals.comparision

const val CACHE_KEY = "comparison"
const val WITHOUT_PLAN = 0
const val NEED_PLAN = 1
const val CACHING_TIME = 1000 * 60 * 5L
