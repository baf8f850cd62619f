/*
 * Runs as a WorkManager job that fetches every prospect with status TO_CREATE_PROSPECT and calls
 * the create-prospect use case with each id, all concurrently. Success is returned only after
 * every call finishes. An exception from any call cancels the rest and leaves doWork before
 * success. The companion object builds a one-time request that needs a connected network.
 */
package com.torteria.candidate_ui.worker.communities

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.log.Log2
import app.prospect.ProspectStatus
import app.featureflag.holders.FlagHolderB
import app.featureflag.holders.FlagHolderF

class CreateProspectWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val createProspectUseCase: FlagHolderB,
    private val getProspectsToSyncUseCase: FlagHolderF,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        Log2.info("CreateProspect - doWork Started")
        getProspectsToSyncUseCase.value.getProspects(ProspectStatus.TO_CREATE_PROSPECT)
            .map { prospect -> async { createProspectUseCase.value.createProspect(prospect.id) } }
            .awaitAll()
        Log2.info("CreateProspect - doWork Completes")

        Result.success()
    }

    companion object {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        fun buildWorkRequest() = OneTimeWorkRequestBuilder<CreateProspectWorker>()
            .setConstraints(constraints)
            .build()
        fun buildRequest() = buildWorkRequest()
    }
}
