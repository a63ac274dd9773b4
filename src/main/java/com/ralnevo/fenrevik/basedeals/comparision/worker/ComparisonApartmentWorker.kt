/*
 * Runs a background job that adds an apartment to the server-side comparison list or removes it,
 * then records the returned list in the local repository. `start` queues one request per apartment
 * that waits for a network connection, and `stopSync` cancels every queued request by tag. `init`
 * injects the fields before `doWork` blocks on the service call and maps its outcome to success or
 * retry.
 */
package com.ralnevo.fenrevik.basedeals.comparision.worker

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
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonApartmentService
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonComponent
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.exception.RetrofitException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ComparisonApartmentWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    companion object {
        private const val TAG = "COMPARISON_SYNC"

        private const val COMPARISON_STATE_EXTRA = "COMPARISON_STATE_EXTRA"
        private const val APARTMENT_ID_EXTRA = "APARTMENT_ID_EXTRA"

        fun start(context: Context, id: String, isComparable: Boolean) {
            val constraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequestBuilder<ComparisonApartmentWorker>()
                .setConstraints(constraint)
                .addTag(TAG)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setInputData(
                    workDataOf(
                        COMPARISON_STATE_EXTRA to isComparable,
                        APARTMENT_ID_EXTRA to id
                    )
                )
                .build()

            WorkManager.getInstance(context)
                .beginUniqueWork("ComparisonApartment$id", ExistingWorkPolicy.REPLACE, workRequest)
                .enqueue()
        }

        fun stopSync(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }
    }

    @Inject
    lateinit var repository: ComparisonRepository

    @Inject
    lateinit var service: ComparisonApartmentService

    /**
     * Injection runs in the constructor, so `repository` and `service` are set before `doWork`.
     * The application context must be an `AbstractApp`, or the cast throws.
     */
    init {
        (appContext as AbstractApp).coreProvider.let {
            ComparisonComponent.init(it).inject(this)
        }
    }

    override fun doWork(): Result {
        val comparisonState = inputData.getBoolean(COMPARISON_STATE_EXTRA, false)
        // The id is always set by `start`. A request without it throws here, outside the try, so
        // it is not turned into a retry.
        val apartmentId = inputData.getString(APARTMENT_ID_EXTRA)!!

        return try {
            val currentComparisonList = if (comparisonState) {
                service.add(apartmentId).blockingGet()
            } else {
                service.remove(apartmentId).blockingGet()
            }
            repository.synched(apartmentId, currentComparisonList)
            Result.success()
        } catch (e: RetrofitException) {
            val errorCode = e.response?.code()

            when (errorCode) {
                // 412 and 404 are treated as final: the apartment is marked synced with a null
                // list and the work succeeds, so it does not retry forever. Other codes, and a
                // null code when there is no response, retry.
                412, 404 -> {
                    repository.synched(apartmentId, null)
                    Result.success()
                }

                else -> Result.retry()
            }
        } catch (e: Throwable) {
            // Any other failure, such as a network error, retries under the backoff set in
            // `start`.
            Result.retry()
        }
    }
}
