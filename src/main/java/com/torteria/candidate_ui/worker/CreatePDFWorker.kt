/*
 * Runs as a WorkManager coroutine job that loads the candidates queued for the CREATE_PDF sync
 * task and, for each one at the same time, gets a new PDF file from AppUtils and passes it with
 * the candidate id to createPdfDocument. The companion builds the tagged one-time request with a
 * connected-network constraint and linear backoff. The run returns success once every call has
 * finished.
 */
package com.torteria.candidate_ui.worker

import android.content.Context
import androidx.work.BackoffPolicy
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
import app.attachments.ProfileClientHolder
import app.util.AppUtils
import java.util.concurrent.TimeUnit

class CreatePDFWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val createPDFUseCase: ProfileClientHolder,
    private val getCandidatesToSyncUseCase: ApplyClientHolder,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private val CONSTRAINTS = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * The tag lets other code find or cancel this work by that name. Linear backoff only
         * applies when a run asks for a retry: the nth retry waits about n × 10 s.
         */
        fun buildWorkRequest() = OneTimeWorkRequestBuilder<CreatePDFWorker>()
            .setConstraints(CONSTRAINTS)
            .addTag("ParseCVWorker")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()
        fun buildRequest() = buildWorkRequest()
    }

    /**
     * If any call throws, coroutineScope cancels the other calls and the exception leaves doWork.
     */
    override suspend fun doWork(): Result = coroutineScope {
        Log2.log("CreatePDF - doWork Started")
        val candidates = getCandidatesToSyncUseCase.client.getCandidate(SyncTaskType.CREATE_PDF)
        val profiles = candidates.map { profile ->
            async {
                // The name joins the current time in milliseconds and the id, for example
                // "1000-7". Names in one run differ by id, and names for the same id in different
                // runs differ by time.
                val pdfFile = AppUtils.createPdfFile(applicationContext, "${System.currentTimeMillis()}-${profile.id}")
                createPDFUseCase.client.createPdfDocument(profile.id, pdfFile)
            }
        }
        // Waits for every call before success is returned.
        profiles.awaitAll()
        return@coroutineScope Result.success()
    }
}
