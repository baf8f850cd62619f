/*
 * Finds the candidates queued for the welcome-message sync task and sends each one a welcome
 * message in parallel, reporting success once every send has finished. Both injected holders are
 * used only through their client property. The companion object builds the one-time request for
 * this worker, and that request runs only while a network connection is available.
 */
package com.torteria.candidate_ui.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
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
import app.attachments.ApplyClientHolder
import app.attachments.ConfigClientHolder

@HiltWorker
class SendWelcomeMessageWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sendWelcomeMessageUseCase: ConfigClientHolder,
    private val getCandidatesToSyncUseCase: ApplyClientHolder,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // coroutineScope makes doWork wait for every async send. If one send throws, the other
        // sends are cancelled and the exception propagates out of doWork.
        return coroutineScope {
            Log2.log("SendWelcomeMesssage - doWork Started")

            // An empty list starts no sends and still reaches Result.success.
            val forWelcome = getCandidatesToSyncUseCase.client.getCandidate(SyncTaskType.SEND_WELCOME_MESSAGE)

            // Send messages concurrently
            forWelcome.map { candidate ->
                async {
                    sendWelcomeMessageUseCase.client.sendWelcomeMessage(candidate.id)
                    // Returning Unit gives every async the same result type, so awaitAll yields a
                    // list of Unit whatever sendWelcomeMessage returns.
                    Unit
                }
            }.awaitAll()

            Log2.log("SendWelcomeMessage - doWork Completes")
            Result.success()
        }
    }

    companion object {
        /**
         * Built once and shared by every request that createRequest produces.
         */
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        fun createRequest() = OneTimeWorkRequestBuilder<SendWelcomeMessageWorker>()
            .setConstraints(constraints)
            .build()
        /**
         * Delegates to createRequest, so both names yield an identically configured request.
         */
        fun buildRequest() = createRequest()
    }
}
