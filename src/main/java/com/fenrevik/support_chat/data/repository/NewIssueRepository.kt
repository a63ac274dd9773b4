/*
 * Supplies new-issue places and categories, both taken from one settings response that is cached
 * under a fixed key with a time value and loaded from the service on a miss. getPlaces returns the
 * places unchanged. getCategories keeps, for the given place, only the subcategories that list it,
 * and drops any category left with none.
 */
package com.fenrevik.support_chat.data.repository

import com.ralnevo.fenrevik.core.cache.CacheDataSource
import com.fenrevik.support_chat.data.entity.newissue.NewIssueCategory
import com.fenrevik.support_chat.data.entity.newissue.NewIssuePlace
import com.fenrevik.support_chat.data.entity.newissue.NewIssueSettingResponse
import com.fenrevik.support_chat.data.service.NewIssueService
import dagger.Reusable
import io.reactivex.Single
import javax.inject.Inject

@Reusable
class NewIssueRepository @Inject constructor(
    private val service: NewIssueService,
    private val cacheDataSource: CacheDataSource,
) {

    fun getPlaces(): Single<List<NewIssuePlace>> {
        return getSettings().map { response -> response.places }
    }

    fun getCategories(placeId: Int): Single<List<NewIssueCategory>> {
        // Example: for placeId 3, a category whose subcategories list places [1] and [3, 4] keeps
        // only the second, and a category with only [1] is removed.
        return getSettings().map { response ->
            response.categories
                .map { category ->
                    val subcategories = category.subcategories.filter { subcategory ->
                        placeId in subcategory.places
                    }
                    // copy builds a new category rather than changing the one held by the
                    // response.
                    category.copy(subcategories = subcategories)
                }
                .filter { category -> category.subcategories.isNotEmpty() }
        }
    }

    // Serves cached settings; on a cache miss loads them from the service and caches the result
    private fun getSettings(): Single<NewIssueSettingResponse> =
        cacheDataSource.get(
            NewIssueSettingResponse::class.java,
            NEW_ISSUE_SETTINGS_KEY,
            NEW_ISSUE_SETTINGS_TIME,
        ).switchIfEmpty(
            service.getSettings()
                .doAfterSuccess { cacheDataSource.set(it, NEW_ISSUE_SETTINGS_KEY) }
        )
}
