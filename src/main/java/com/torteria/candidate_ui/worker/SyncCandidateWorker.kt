/*
 * Checks whether any unsynced candidate exists and, if so, enqueues a unique six-step chain. The
 * chain creates a PDF, parses the CV, creates the candidate, adds attachments, sends the welcome
 * message and deletes synced candidates. WorkManager starts each step only after the previous one
 * succeeds.
 */
package com.torteria.candidate_ui.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.attachments.ApplyClientHolder

@HiltWorker
class SyncCandidateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val getCandidatesToSyncUseCase: ApplyClientHolder,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // When this is false, nothing is enqueued and the worker simply reports success.
        val hasAnyCandidateToSync = getCandidatesToSyncUseCase.client.isAnyUnSyncCandidateAvailable()
        if (hasAnyCandidateToSync) {
            // With KEEP, if a chain named syncCandidateJob is still pending or running, this new
            // chain is discarded rather than replacing it or running alongside it.
            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(
                    "syncCandidateJob", // Unique name of the work chain
                    ExistingWorkPolicy.KEEP,
                    CreatePDFWorker.buildWorkRequest()
                )
                .then(ParseCVWorker.buildWorkRequest())
                .then(CreateCandidateWorker.buildWorkRequest())
                .then(AddAttachmentWorker.buildWorkRequest())
                .then(SendWelcomeMessageWorker.createRequest())
                .then(OneTimeWorkRequestBuilder<DeleteSyncedCandidatesWorker>().build())
                .enqueue()
        }
        // Success only means the chain was requested. It does not wait for any step to run.
        return Result.success()
    }

    companion object {
        @JvmField val CONSTRAINTS = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
