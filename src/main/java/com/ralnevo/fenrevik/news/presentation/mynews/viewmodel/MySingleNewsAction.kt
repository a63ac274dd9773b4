/*
 * Sealed action type for the single-news screen; this file declares no subtypes.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.viewmodel

sealed class MySingleNewsAction
