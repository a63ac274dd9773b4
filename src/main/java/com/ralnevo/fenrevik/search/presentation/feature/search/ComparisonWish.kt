/*
 * Requests that ComparisonFeature queues: reload all ids, or toggle one id.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

sealed class ComparisonWish {

    object LoadComparison : ComparisonWish()

    class ToggleFavourite(val id: String) : ComparisonWish()
}
