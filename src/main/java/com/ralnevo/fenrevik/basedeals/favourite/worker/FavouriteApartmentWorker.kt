/*
 * Sends one apartment's favourite toggle to the server in the background and records the outcome.
 * start puts the id and the wanted state into input data and queues a one-time job that waits for
 * a connected network. doWork reads them back, calls add or remove on the service and hands the
 * returned list to the repository. Dependencies are injected while the worker is constructed, so
 * they are set before doWork runs. stopSync cancels every job that carries the shared tag.
 */
package com.ralnevo.fenrevik.basedeals.favourite.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteApartmentService
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteComponent
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.exception.RetrofitException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FavouriteApartmentWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    @Inject
    lateinit var repository: FavouriteRepository

    @Inject
    lateinit var service: FavouriteApartmentService


    /**
     * Fills the lateinit fields at construction, and the cast needs appContext to be the
     * AbstractApp application.
     */
    init {
        val coreProvider = (appContext as AbstractApp).coreProvider
        FavouriteComponent.init(coreProvider).inject(this)
    }

    override fun doWork(): Result {

        val isFavourite = inputData.getBoolean(FAVOURITE_STATE_EXTRA, false)
        // start always writes the id, so it is null only for jobs queued some other way.
        val id = inputData.getString(APARTMENT_ID_EXTRA)!!

        return try {
            // Blocking on the call suits a Worker, because doWork runs on a background thread.
            val favourites = if (isFavourite) {
                service.add(id).blockingGet()
            } else {
                service.remove(id).blockingGet()
            }

            repository.synched(id, favourites)
            Result.success()

        } catch (e: RetrofitException) {
            // 404 and 412 finish the sync without a list; other errors are retried
            when (e.response?.code()) {
                404, 412 -> {
                    repository.synched(id, null)
                    Result.success()
                }
                else -> {
                    Result.retry()
                }
            }
        } catch (e: Throwable) {
            // Any other failure, such as a network error, is retried with the linear backoff set
            // in start.
            Result.retry()
        }

    }

    companion object {
        private const val TAG = "FAVOURITE_SYNC"

        private const val APARTMENT_ID_EXTRA = "APARTMENT_ID_EXTRA"
        private const val FAVOURITE_STATE_EXTRA = "FAVOURITE_STATE_EXTRA"

        fun start(context: Context, id: String, isFavourite: Boolean) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val data = workDataOf(
                FAVOURITE_STATE_EXTRA to isFavourite,
                APARTMENT_ID_EXTRA to id
            )

            // With linear backoff, the waits between retries grow as 10 s, 20 s, 30 s.
            val request = OneTimeWorkRequestBuilder<FavouriteApartmentWorker>()
                .setConstraints(constraints)
                .addTag(TAG)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()
            // One unique name per apartment with REPLACE means a second toggle of the same id
            // cancels the pending job, so only the latest state is sent.
            WorkManager.getInstance(context).beginUniqueWork(
                "FavouriteApartment$id",
                ExistingWorkPolicy.REPLACE,
                request
            ).enqueue()
        }

        fun stopSync(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }
    }
}
