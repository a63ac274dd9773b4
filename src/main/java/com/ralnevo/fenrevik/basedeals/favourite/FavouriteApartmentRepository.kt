/*
 * Keeps the user's favourite apartments by combining the server's favourites list with local
 * changes that have not yet been sent. Each change is written first to a SharedPreferences map of
 * id to Boolean (true means added, false means removed). If a token is set, a
 * FavouriteApartmentWorker is then started for it. Reads apply that map on top of the server list:
 * removed ids are dropped and added ids are put in front. synched clears one pending entry when it
 * has gone through, and cancelSync clears them all.
 */
package com.ralnevo.fenrevik.basedeals.favourite

import android.content.Context
import android.content.SharedPreferences
import com.ralnevo.fenrevik.basedeals.favourite.dto.FavouriteApartmentModel
import com.ralnevo.fenrevik.basedeals.favourite.dto.FavouritesList
import com.ralnevo.fenrevik.basedeals.favourite.worker.FavouriteApartmentWorker
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.cache.CacheDataSource
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

private const val CACHE_KEY = "favourites"
/**
 * 1000 * 60 * 5 = 300000, passed to cacheDataSource.get as the maximum age of the cached
 * favourites list.
 */
private const val CACHING_TIME = 1000 * 60 * 5L
/**
 * Sent as the getplans query value; getAll asks with plans and getAllIds asks without them.
 */
private const val NEED_PLAN = 1
private const val WITHOUT_PLAN = 0

@Reusable
class FavouriteRepository
@Inject constructor(
        private val context: Context,
        private val service: FavouriteApartmentService,
        private val settings: Settings,
        private val cacheDataSource: CacheDataSource,
) {

    // Holds local favourite changes not yet synced with the server: id -> added (true) / removed (false)
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("favourites", Context.MODE_PRIVATE)

    fun setFavouriteState(apartmentId: String, isFavourite: Boolean): Completable =
            Completable.fromAction {
                // The local entry is written before the worker starts, so reads include the change
                // at once, even while offline. apply() updates the in-memory map right away and
                // writes to disk in the background.
                preferences.edit().putBoolean(apartmentId, isFavourite).apply()
                sync(apartmentId, isFavourite)
            }

    private fun sync(apartmentId: String, isFavourite: Boolean) {
        // With an empty token nothing is sent; the change stays pending in preferences until
        // sync() is called.
        if (settings.token.isNotEmpty()) {
            FavouriteApartmentWorker.start(context, apartmentId, isFavourite)
        }
    }

    fun isFavourite(id: String): Single<Boolean> =
            this.getAllIds()
                    .map { ids -> ids.contains(id) }

    fun getAllIds(): Single<List<String>> =
            if (settings.token.isNotEmpty()) {
                val favouritesSingle = service.getFavorites(WITHOUT_PLAN)
                // The cached list is used if it is no older than CACHING_TIME; otherwise the
                // server list is fetched and cached after it arrives.
                cacheDataSource.get(FavouritesList::class.java, CACHE_KEY, CACHING_TIME)
                        .switchIfEmpty(favouritesSingle.doAfterSuccess { cacheDataSource.set(it, CACHE_KEY) })
                        .subscribeOn(Schedulers.io())
                        .map {
                            // Example: pending {a: true, b: false} with server list [b, c] gives
                            // [a, c].
                            val all = preferences.all
                            @Suppress("UNCHECKED_CAST")
                            val syncedFavouriteStates = all as Map<String, Boolean>
                            val needToDelete = syncedFavouriteStates.filter { !it.value }.keys
                            val newFavourites = syncedFavouriteStates.filter { it.value }.keys
                            val actualList = it.filter { fav -> fav.id !in needToDelete }
                            newFavourites.toList() + actualList.map { fav -> fav.id }
                        }
            } else {
                val all = preferences.all
                val syncedFavouriteStates = all as Map<String, Boolean>
                val newFavourites = syncedFavouriteStates.filter { it.value }.keys
                Single.just(newFavourites.distinct())
            }


    fun getAll(): Single<List<FavouriteApartmentModel>> =
            if (settings.token.isNotEmpty()) {
                // Not cached. The list is fetched with plans on every call.
                service.getFavorites(NEED_PLAN)
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            val all = preferences.all
                            @Suppress("UNCHECKED_CAST")
                            val syncedFavouriteStates = all as Map<String, Boolean>
                            val needToDelete = syncedFavouriteStates.filter { fav -> !fav.value }.keys
                            val newFavourites = syncedFavouriteStates.filter { fav -> fav.value }.keys
                            val actualList = it.filter { fav -> fav.id !in needToDelete }
                            // Each pending-added id needs its own getApartment request, and any
                            // failed request fails the whole result. Because flatMapSingle merges
                            // results, these apartments come in the order their requests finish,
                            // not in key order.
                            Observable.fromIterable(newFavourites)
                                    .flatMapSingle { id -> service.getApartment(id) }
                                    .toList()
                                    .map { newFavouriteList -> newFavouriteList + actualList }
                        }
            } else {
                val all = preferences.all
                @Suppress("UNCHECKED_CAST")
                val syncedFavouriteStates = all as Map<String, Boolean>
                val newFavourites = syncedFavouriteStates.filter { fav -> fav.value }.keys
                // Signed out, the result holds only locally added apartments, each fetched by id.
                Observable.fromIterable(newFavourites)
                        .flatMapSingle { id -> service.getApartment(id) }
                        .distinct()
                        .toList()
            }

    // A non-null result replaces the cached list, so the next getAllIds reads the server state
    // that includes this change. The pending entry is removed in either case.
    fun synched(id: String, result: FavouritesList?) {
        if (result != null) {
            cacheDataSource.set(result, CACHE_KEY)
        }
        preferences.edit().remove(id).apply()
    }

    fun sync() {
        val all = preferences.all
        @Suppress("UNCHECKED_CAST")
        val syncedFavouriteStates = all as Map<String, Boolean>
        val needToDelete = syncedFavouriteStates.filter { !it.value }.keys
        val newFavourites = syncedFavouriteStates.filter { it.value }.keys
        // Pending removals are dropped without any request being sent; only pending additions are
        // passed on to the worker.
        needToDelete.forEach { preferences.edit().remove(it).apply() }
        newFavourites.forEach { sync(it, true) }
    }

    fun cancelSync() {
        // Drops every pending change, so reads show only the server list, and stops any queued
        // worker.
        preferences.edit().clear().apply()
        FavouriteApartmentWorker.stopSync(context)
    }
}
