/*
 * Runs the feature-flag sync use case as background work and turns its outcome into a WorkManager
 * result. doWork collects every value the use case's flow emits. The first Failure throws the
 * WorkerStopException singleton, which stops collection and becomes Result.failure(). A flow that
 * completes with no Failure gives success.
 */
package com.torteria.feature_flag_ui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import usecase.SyncFeatureFlagUseCase
import androidx.work.Constraints

class SyncFeatureFlagWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    internal val syncFeatureFlagUseCase: SyncFeatureFlagUseCase
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            coroutineScope {
                syncFeatureFlagUseCase().collect { if (it is api.response.Result.Failure) throw WorkerStopException }
            }
            Result.success()
        } catch (e: WorkerStopException) {
            // Only WorkerStopException is caught, so any other exception escapes doWork.
            Result.failure()
        }
    }

    companion object {
        // Work constraints: a network connection is required
        @JvmField val CONSTRAINTS = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }

    object WorkerStopException : Exception()
}
