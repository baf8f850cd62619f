/*
 * Background job that, once a network connection is available, fetches the prospects whose status
 * is TO_UPDATE_PROSPECT and runs an update for each by id. buildRequest attaches the shared
 * connected-network constraint, and doWork starts the updates as concurrent coroutines in one
 * scope, waiting for all of them before it reports success.
 */
package com.torteria.candidate_ui.worker.communities

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.log.Log2
import app.prospect.ProspectStatus
import app.featureflag.holders.FlagHolderF
import app.featureflag.holders.FlagHolderH

class UpdateProspectWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val updateProspectUseCase: FlagHolderH,
    private val getProspectsToSyncUseCase: FlagHolderF
) : CoroutineWorker(appContext, workerParams) {
    /**
     * coroutineScope ties every async child to this call, so if one update throws, the others are
     * cancelled and the exception leaves doWork before Result.success() is reached.
     */
    override suspend fun doWork(): Result = coroutineScope {
        Log2.log("updateProspect - doWork Started")
        getProspectsToSyncUseCase.value.getProspects(ProspectStatus.TO_UPDATE_PROSPECT)
            .map { prospect ->
                async {
                    updateProspectUseCase.value.updateProspect(prospect.id)
                }
            }.awaitAll()
        Log2.log("updateProspect - doWork Completes")
        Result.success()
    }

    companion object {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<UpdateProspectWorker>()
                .setConstraints(constraints)
                .build()
        }
    }
}
