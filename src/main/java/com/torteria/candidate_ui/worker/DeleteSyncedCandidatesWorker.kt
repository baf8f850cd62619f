/*
 * Cleans up after synchronisation as a WorkManager coroutine worker. It starts removing the
 * folders of the collected file paths, fetches the candidates marked SYNC_COMPLETED and deletes
 * each one concurrently, then waits for both groups before reporting success. An exception thrown
 * by any of these calls propagates out of doWork instead of success.
 */
package com.torteria.candidate_ui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.attachments.ApplyClientHolder
import app.attachments.AssociatedFilePathsCollector
import app.attachments.JobClientHolder
import app.log.Log2
import app.candidate.domain.SyncTaskType
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class DeleteSyncedCandidatesWorker(
    appContext: Context, workerParams: WorkerParameters,
    private val deleteCandidateUseCase: JobClientHolder,
    private val getAssociatedFilePathsToDeleteUseCase: AssociatedFilePathsCollector,
    private val getCandidatesToSyncUseCase: ApplyClientHolder
) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        Log2.log("DeleteSyncedCandidate - doWork Started")
        val filesToDelete = getAssociatedFilePathsToDeleteUseCase.getFilePathsToDelete()
        // Each file lives in its own folder, so the whole parent folder is removed
        val fileDeletionTasks = filesToDelete.map { filePath ->
            async {
                // A path without a parent yields null here, and nothing is removed; the Boolean
                // from deleteRecursively is discarded.
                File(filePath).parentFile?.deleteRecursively()
            }
        }

        val candidates = getCandidatesToSyncUseCase.client.getCandidate(SyncTaskType.SYNC_COMPLETED)
        candidates.map {
            async {
                deleteCandidateUseCase.client.deleteCandidate(it.id)
            }
        }.awaitAll()
        // These tasks are awaited only after the candidate deletions, so folder removal overlaps
        // the candidate query and deletions rather than coming before them.
        fileDeletionTasks.awaitAll()

        Log2.log("DeleteSyncedCandidateWorker - doWork Completes")
        return@coroutineScope Result.success()
    }
}
