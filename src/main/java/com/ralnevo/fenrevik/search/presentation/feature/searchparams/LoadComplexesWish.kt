/*
 * Signal without data that asks the feature to load complexes.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

object LoadComplexesWish
