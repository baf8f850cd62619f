package com.torteria.candidate_ui.worker.communities

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import logging.Log2
import sync.JobsUiState
import usecase.DeleteProspectUseCase
import app.featureflag.holders.GetProspectsFilePathsToDeleteUseCase
import usecase.GetProspectsToSyncUseCase

internal class DeleteSyncedProspectsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val deleteProspectUseCase: DeleteProspectUseCase,
    val getProspectsFilePathsToDeleteUseCase: GetProspectsFilePathsToDeleteUseCase,
    val getProspectsToSyncUseCase: GetProspectsToSyncUseCase
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Removes prospects in the TO_DELETE state and the directories holding their files; both sets
     * of deletions run concurrently.
     */
    override suspend fun doWork(): Result = coroutineScope {
        Log2.log("DeleteSyncedProspects - doWork Started")

        // Each file path's parent directory is removed as a whole
        val deleteFileTasks = getProspectsFilePathsToDeleteUseCase.invoke().map { pdfPath ->
            async<Unit> {
                // A path with no parent directory yields null here, so nothing is deleted for it.
                File(pdfPath).parentFile?.deleteRecursively()
            }
        }

        val deleteProspectsTask = getProspectsToSyncUseCase.value.getProspects(JobsUiState.TO_DELETE)
            .map { prospect ->
                async {
                    deleteProspectUseCase.value.deleteProspect(prospect.id)
                }
            }

        // An exception in any deletion cancels the others and fails the worker instead of
        // returning success.
        deleteProspectsTask.awaitAll()
        deleteFileTasks.awaitAll()

        Log2.log("DeleteSyncedProspects - doWork Completes")

        return@coroutineScope Result.success()
    }
}
