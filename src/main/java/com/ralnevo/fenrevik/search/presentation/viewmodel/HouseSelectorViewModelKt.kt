@file:JvmName("HouseSelectorViewModelKt")

package com.ralnevo.fenrevik.search.presentation.viewmodel

import java.util.UUID

/**
 * Random per process, so it changes on every launch and should not be persisted.
 */
internal val ALL_ID = UUID.randomUUID().toString()
