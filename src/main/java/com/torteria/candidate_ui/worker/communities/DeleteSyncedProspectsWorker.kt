/*
 * Deletes prospect data in the background. It starts one concurrent task per returned file path to
 * remove that path's directory tree, and one per prospect in TO_DELETE status to delete that
 * prospect by id. Both lists are fetched and every task started before any waiting, so the two
 * groups overlap. The job reports success once all tasks finish.
 */
package com.torteria.candidate_ui.worker.communities

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.log.Log2
import app.prospect.ProspectStatus
import app.featureflag.holders.FlagHolderC
import app.featureflag.holders.GetProspectsFilePathsToDeleteUseCase
import app.featureflag.holders.FlagHolderF

internal class DeleteSyncedProspectsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val deleteProspectUseCase: FlagHolderC,
    val getProspectsFilePathsToDeleteUseCase: GetProspectsFilePathsToDeleteUseCase,
    val getProspectsToSyncUseCase: FlagHolderF
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = coroutineScope {
        Log2.log("DeleteSyncedProspects - doWork Started")

        // Each file path's parent directory is removed as a whole
        val deleteFileTasks = getProspectsFilePathsToDeleteUseCase.invoke().map { pdfPath ->
            async<Unit> {
                // A path with no parent gives null and nothing is deleted. The Boolean from
                // deleteRecursively is dropped, so a partial delete still counts as done.
                File(pdfPath).parentFile?.deleteRecursively()
            }
        }

        val deleteProspectsTask = getProspectsToSyncUseCase.value.getProspects(ProspectStatus.TO_DELETE)
            .map { prospect ->
                async {
                    deleteProspectUseCase.value.deleteProspect(prospect.id)
                }
            }

        // An exception from any task cancels the others and escapes doWork through coroutineScope
        // instead of returning success.
        deleteProspectsTask.awaitAll()
        deleteFileTasks.awaitAll()

        Log2.log("DeleteSyncedProspects - doWork Completes")

        return@coroutineScope Result.success()
    }
}
