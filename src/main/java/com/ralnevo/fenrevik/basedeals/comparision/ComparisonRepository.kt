/*
 * Keeps the user's apartment comparison set by layering local pending changes over the server
 * list. SharedPreferences named "comparison" map apartment ids to true for pending adds and false
 * for pending removals. setComparisonState writes there and, when a token is set, schedules
 * ComparisonApartmentWorker to push the change. Reads merge the pending entries with the server
 * list, or use them alone when there is no token. synched drops one entry and caches a returned
 * list, sync reschedules pending adds, and cancelSync wipes everything.
 */
package com.ralnevo.fenrevik.basedeals.comparision

import android.content.Context
import android.content.SharedPreferences
import com.ralnevo.fenrevik.basedeals.comparision.dto.ComparisonApartmentModel
import com.ralnevo.fenrevik.basedeals.comparision.dto.ComparisonList
import com.ralnevo.fenrevik.basedeals.comparision.worker.ComparisonApartmentWorker
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.cache.CacheDataSource
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@Reusable
class ComparisonRepository @Inject constructor(
    private val context: Context,
    private val service: ComparisonApartmentService,
    private val settings: Settings,
    private val cacheDataSource: CacheDataSource
) {

    fun setComparisonState(apartmentId: String, isComparable: Boolean): Completable =
        Completable.fromAction {
            // The preference is written before scheduling, so reads see the change even when no
            // worker is started.
            preferences.edit().putBoolean(apartmentId, isComparable).apply()
            sync(apartmentId, isComparable)
        }

    private fun sync(id: String, isComparable: Boolean) {
        // Without a token, only the local entry is kept.
        if (settings.token.isNotEmpty()) {
            ComparisonApartmentWorker.start(context, id, isComparable)
        }
    }

    fun isComparable(id: String): Single<Boolean> {
        return getAllIds()
            .map { it.contains(id) }
    }

    fun getAllIds(): Single<List<String>> {
        if (settings.token.isNotEmpty()) {
            // A cached list read under CACHE_KEY with CACHING_TIME is used when present; otherwise
            // the network list is fetched and then cached after it succeeds.
            val getIds = service.getAll(WITHOUT_PLAN)
                .let { list -> cacheDataSource.get(ComparisonList::class.java, CACHE_KEY, CACHING_TIME)
                    .switchIfEmpty(list.doAfterSuccess {
                        cacheDataSource.set(it, CACHE_KEY)
                    })
                }
            return getIds.subscribeOn(Schedulers.io())
                .map { list ->
                    val diff = preferences.all as Map<String, Boolean>
                    val forRemove = diff.filter { !it.value }.keys
                    val forAdd = diff.filter { it.value }.keys
                    // For example, pending {a: true, b: false} over server ids [b, c] gives [a,
                    // c].
                    forAdd.toList() + list.filter { it.id !in forRemove }
                        .map { it.id }
                }
        } else {
            val result = preferences.all as Map<String, Boolean>
            return Single.just(result.filter { it.value }.keys.distinct())
        }
    }

    fun getAll(): Single<List<ComparisonApartmentModel>> {
        return if (settings.token.isNotEmpty()) {
            service.getAll(NEED_PLAN)
                .subscribeOn(Schedulers.io())
                .flatMap { list ->
                    val diff = preferences.all as Map<String, Boolean>
                    val forRemove = diff.filter { !it.value }.keys
                    val forAdd = diff.filter { it.value }.keys
                    // Each pending add is fetched separately; flatMapSingle merges the results in
                    // completion order, not key order.
                    Observable.fromIterable(forAdd)
                        .flatMapSingle { service.getApartment(it) }
                        .toList()
                        .map { it + list.filter { it.id !in forRemove } }
                }
        } else {
            val result = preferences.all as Map<String, Boolean>
            Observable.fromIterable(result.filter { it.value }.keys)
                .flatMapSingle { service.getApartment(it) }
                .distinct()
                .toList()
        }
    }

    fun synched(id: String, result: ComparisonList?) {
        result?.let { cacheDataSource.set(it, CACHE_KEY) }
        preferences.edit().remove(id).apply()
    }

    fun sync() {
        val diff = preferences.all as Map<String, Boolean>
        // Pending removals are discarded without a server call; only adds are rescheduled.
        diff.filter { !it.value }.keys.forEach {
            preferences.edit().remove(it).apply()
        }
        diff.filter { it.value }.keys.forEach {
            sync(it, true)
        }
    }

    fun cancelSync() {
        preferences.edit().clear().apply()
        ComparisonApartmentWorker.stopSync(context)
    }

    /**
     * This is a getter, so every access looks the preferences up again through the context.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("comparison", Context.MODE_PRIVATE)
}
