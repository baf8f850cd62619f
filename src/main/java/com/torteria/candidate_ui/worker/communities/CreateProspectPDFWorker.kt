/*
 * Runs as a WorkManager job that fetches every prospect with status TO_CREATE_PDF, creates a file
 * for each, and passes the prospect id and file to the PDF use case. All prospects are processed
 * concurrently inside one coroutineScope. The job reports success only after every task has
 * finished. The companion object builds the one-time request that schedules the job and requires a
 * connected network.
 */
package com.torteria.candidate_ui.worker.communities

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import app.util.AppUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.log.Log2
import app.prospect.ProspectStatus
import app.featureflag.holders.FlagHolderA
import app.featureflag.holders.FlagHolderF

class CreateProspectPDFWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val createProspectPDFUseCase: FlagHolderA,
    private val getProspectsToSyncUseCase: FlagHolderF,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        Log2.info("CreateProspectPDF - doWork Started")
        val tasks = getProspectsToSyncUseCase.value.getProspects(ProspectStatus.TO_CREATE_PDF)
            .map { prospect ->
                async {
                    // The name joins the current milliseconds and the id, so time 1234 with id 42
                    // gives "1234-42", and runs at different milliseconds get different names.
                    val file = AppUtils.createPdfFile(
                        applicationContext,
                        "${System.currentTimeMillis()}-${prospect.id}"
                    )
                    createProspectPDFUseCase.value.createPdf(prospect.id, file)
                }
            }
        // Suspends until every PDF task is done. An empty prospect list completes at once, and the
        // job still logs completion and succeeds.
        tasks.awaitAll()
        Log2.info("CreateProspectPDF - doWork Completed")

        // Return the success result
        Result.success()
    }

    companion object {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        fun buildWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<CreateProspectPDFWorker>()
                .setConstraints(constraints)
                .addTag("ProspectParseCVWorker")
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10_000L,
                    TimeUnit.MILLISECONDS
                )
                .build()
        }
        fun buildRequest() = buildWorkRequest()
    }
}
