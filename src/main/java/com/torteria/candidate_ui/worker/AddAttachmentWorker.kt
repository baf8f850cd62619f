/*
 * A WorkManager worker that fetches candidates whose pending sync task is ADD_ATTACHMENT and runs
 * the attachment use case for each one concurrently. It reports success only after all of them
 * finish. The companion builds one-time requests that run only while the device has a network
 * connection.
 */
package com.torteria.candidate_ui.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.log.Log2
import app.candidate.domain.SyncTaskType
import candidateusecase.AddAttachmentUseCase
import app.attachments.ApplyClientHolder

class AddAttachmentWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val addAttachmentUseCase: AddAttachmentUseCase,
    private val getCandidatesToSyncUseCase: ApplyClientHolder
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Inside coroutineScope, a failure in any async call cancels the others and the exception
     * leaves doWork. An empty candidate list returns success at once.
     */
    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {
        Log2.log("AddAttachmentWorker - doWork Started")

        val criteria = SyncTaskType.ADD_ATTACHMENT
        val candidates = getCandidatesToSyncUseCase.client.getCandidate(criteria)

        candidates
            .map { candidate ->
                async {
                    addAttachmentUseCase.invoke(candidate.id)
                }
            }
            .awaitAll()

        Log2.log("AddAttachment - doWork Completes")
        ListenableWorker.Result.success()
    }

    companion object {

        /**
         * This single constraint is shared by every request built below.
         */
        val workConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        fun buildWorkRequest() = OneTimeWorkRequestBuilder<AddAttachmentWorker>()
            .setConstraints(workConstraints)
            .build()
        /**
         * Returns the same kind of request as buildWorkRequest, as a new instance on each call.
         */
        fun buildRequest() = buildWorkRequest()
    }
}
