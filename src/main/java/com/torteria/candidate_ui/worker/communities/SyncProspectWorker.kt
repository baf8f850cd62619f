/*
 * Checks whether any prospects need syncing and, only then, enqueues a chain of six one-time
 * requests that run strictly in order: CreateProspectPDFWorker, UploadProspectCVWorker,
 * CreateProspectWorker, ParseProspectCVWorker, UpdateProspectWorker, then
 * DeleteSyncedProspectsWorker.
 */
package com.torteria.candidate_ui.worker.communities

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.featureflag.holders.FlagHolderF

internal class SyncProspectWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val getProspectsToSyncUseCase: FlagHolderF
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        if (getProspectsToSyncUseCase.value.hasProspectsToSync()) {
            // The unique name with KEEP discards the new chain while one under that name is still
            // unfinished. Each step runs only after the previous one succeeds.
            WorkManager.getInstance(applicationContext).beginUniqueWork(
                "syncProspectJob",
                ExistingWorkPolicy.KEEP,
                CreateProspectPDFWorker.buildRequest()
            )
                .then(UploadProspectCVWorker.buildRequest())
                .then(CreateProspectWorker.buildRequest())
                .then(ParseProspectCVWorker.buildRequest())
                .then(UpdateProspectWorker.buildRequest())
                .then(OneTimeWorkRequestBuilder<DeleteSyncedProspectsWorker>().build())
                .enqueue()
        }

        // Success is returned whether or not a chain was enqueued, without waiting for the chain
        // to run.
        return Result.success()
    }

    companion object {
        @JvmField val CONSTRAINTS = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
