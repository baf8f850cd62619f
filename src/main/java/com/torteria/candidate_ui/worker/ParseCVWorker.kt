/*
 * Runs CV parsing in the background. The worker fetches the candidates marked PARSE_CV, launches
 * one parseCV call per candidate concurrently and joins them all before logging completion and
 * returning success. The companion builds the one-time request that schedules it, and WorkManager
 * runs that request only once a network connection is available. A thrown exception leaves doWork
 * without success.
 */
package com.torteria.candidate_ui.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import app.attachments.ApplyClientHolder
import app.attachments.FormClientHolder
import app.log.Log2
import app.candidate.domain.SyncTaskType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ParseCVWorker(
    appContext: Context, workerParams: WorkerParameters,
    private val parseCVUseCase: FormClientHolder,
    private val getCandidatesToSyncUseCase: ApplyClientHolder
) :
    CoroutineWorker(appContext, workerParams) {


    override suspend fun doWork(): Result = coroutineScope {
        Log2.log("ParseCV - doWork Started")
        val candidates = getCandidatesToSyncUseCase.client.getCandidate(SyncTaskType.PARSE_CV)
        // joinAll makes the completion log follow every parse; an empty candidate list joins
        // nothing and succeeds at once.
        candidates.map {
            launch {
                parseCVUseCase.client.parseCV(it.id)
                return@launch
            }
        }.joinAll()

        Log2.log("ParseCV - doWork Completes")
        return@coroutineScope Result.success()
    }
    companion object {
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        fun buildWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<ParseCVWorker>()
                .setConstraints(constraints)
                .addTag("ParseCVWorker")
                .build()
        }
        /**
         * Returns the same request as buildWorkRequest, under a second name.
         */
        fun buildRequest() = buildWorkRequest()
    }

}
