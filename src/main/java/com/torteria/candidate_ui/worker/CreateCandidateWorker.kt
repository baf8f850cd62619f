/*
 * Runs as a WorkManager coroutine job that loads the candidates queued for the CREATE_CANDIDATE
 * sync task and calls createCandidate for each candidate id at the same time, then reports
 * success. The companion builds the one-time request that WorkManager holds until a network
 * connection exists. The two holders come in through the constructor, so WorkManager needs a
 * worker factory that supplies them.
 */
package com.torteria.candidate_ui.worker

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
import app.candidate.domain.SyncTaskType
import app.attachments.ApplyClientHolder
import app.attachments.AuthClientHolder

class CreateCandidateWorker (
    appContext: Context,
    workerParams: WorkerParameters,
    private val createCandidateUseCase: AuthClientHolder,
    private val getCandidatesToSyncUseCase: ApplyClientHolder,
) : CoroutineWorker(appContext, workerParams) {
    
    companion object {
        private val CONSTRAINTS = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        fun buildWorkRequest() = OneTimeWorkRequestBuilder<CreateCandidateWorker>()
            .setConstraints(CONSTRAINTS)
            .build()
        /**
         * Another name for buildWorkRequest, giving the same kind of request.
         */
        fun buildRequest() = buildWorkRequest()
    }
    
    /**
     * coroutineScope makes each async a child, so if one createCandidate call throws, its siblings
     * are cancelled and the exception leaves doWork instead of success being returned.
     */
    override suspend fun doWork(): Result = coroutineScope {
        Log2.log("CreateCandidate - doWork Started")
        val candidates = getCandidatesToSyncUseCase.client.getCandidate(SyncTaskType.CREATE_CANDIDATE)
        // Starts one async per candidate; an empty list starts none and still ends in success.
        val profiles = candidates.map { profile ->
           async {
                createCandidateUseCase.client.createCandidate(profile.id)
            }
        }
        // Waits for every call; the returned values are discarded.
        profiles.awaitAll()
        Log2.log("CreateCandidateWOrker - doWork Completes")
        return@coroutineScope Result.success()
    }
    
}
