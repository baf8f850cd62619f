/*
 * Background job that, on a connected network, gathers the prospects with status TO_UPLOAD_CV and
 * uploads a CV for each by id. doWork starts one coroutine per prospect and waits for all of them
 * before it returns success. buildRequest builds a one-time request that carries the
 * connected-network constraint and a tag.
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
import app.featureflag.holders.FlagHolderI

class UploadProspectCVWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val uploadProspectCVUseCase: FlagHolderI,
    private val getProspectsToSyncUseCase: FlagHolderF
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = coroutineScope {
        Log2.log("UploadProspectCV - doWork Started")
        getProspectsToSyncUseCase.value.getProspects(
            ProspectStatus.TO_UPLOAD_CV
        ).map { prospect ->
            async {
                uploadProspectCVUseCase.value.uploadProspectCV(
                    prospect.id
                )
            }
        }.awaitAll()
        Log2.log("UploadProspectCV - doWork Completes")
        // Reached only after every upload finished without throwing, because an exception from any
        // one of them cancels the rest and propagates out of doWork. With no prospects to upload,
        // the job succeeds at once.
        Result.success()
    }

    companion object {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * WorkManager queries or cancellations by the ParseCVWorker tag reach the requests built
         * here.
         */
        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<UploadProspectCVWorker>()
                .setConstraints(constraints)
                .addTag("ParseCVWorker")
                .build()
        }
    }
}
