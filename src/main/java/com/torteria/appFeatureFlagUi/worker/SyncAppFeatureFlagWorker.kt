/*
 * WorkManager job that asks the holder's repository to fetch feature flags and turns the outcome
 * into a work result. An Error result becomes failure and anything else becomes success. Both the
 * start and the end of the attempt are logged. CONSTRAINTS requires a connected network from
 * whoever enqueues this worker.
 */
package com.torteria.appFeatureFlagUi.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.featureflag.FeatureFlagsHolder
import app.log.Log2

class SyncAppFeatureFlagWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val syncAppFeatureFlags: FeatureFlagsHolder
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Log2.log("SyncAppFeatureFlagWorker - doWork Started")
        val result = try {
            when (syncAppFeatureFlags.featureFlagRepository.fetchFeatureFlags()) {
                is app.result.Result.Error -> {
                    // Throwing moves the Error case into the catch below so the Log2 listeners
                    // hear of it; only this exception is caught, and any other one propagates out
                    // of doWork.
                    throw SyncFailureException
                }
                else -> {
                    Result.success()
                }
            }
        } catch (e: SyncFailureException) {
            Log2.listeners.forEach { it.onFailure(e) }
            Result.failure()
        }
        Log2.log("SyncAppFeatureFlagWorker - doWork completed")
        return result
    }

    companion object {
        @JvmField val CONSTRAINTS: Constraints = Constraints.Builder().run {
            setRequiredNetworkType(NetworkType.CONNECTED)
            build()
        }
    }

    /**
     * Being an object, every failure passes the same instance to listeners.
     */
    object SyncFailureException : Exception()


}
