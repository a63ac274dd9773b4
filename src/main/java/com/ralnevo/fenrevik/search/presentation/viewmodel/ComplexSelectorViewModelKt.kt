@file:JvmName("ComplexSelectorViewModelKt")

package com.ralnevo.fenrevik.search.presentation.viewmodel

import java.util.UUID

/**
 * Random per process, so it is unlikely to equal a real complex id. Never persist it.
 */
internal val ALL_ID: String = UUID.randomUUID().toString()
