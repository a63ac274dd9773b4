/*
 * Declares an empty marker interface that the checklist, news and residential complexes navigators
 * extend.
 */
package com.ralnevo.fenrevik.core.navigator

interface Navigator
