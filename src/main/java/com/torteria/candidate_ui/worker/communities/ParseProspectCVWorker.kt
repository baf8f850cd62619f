/*
 * Parses the CV of each prospect in TO_PARSE_CV status, launching one coroutine per prospect id
 * and joining them all before returning success. The companion builds this worker's one-time
 * request, which needs a connected network and carries a tag. SyncProspectWorker places that
 * request in its chain after CreateProspectWorker.
 */
package com.torteria.candidate_ui.worker.communities

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.log.Log2
import app.prospect.ProspectStatus
import app.featureflag.holders.FlagHolderF
import app.featureflag.holders.FlagHolderG

internal class ParseProspectCVWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val parseProspectCVUseCase: FlagHolderG,
    val getProspectsToSyncUseCase: FlagHolderF
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        Log2.log("ParseProspectCV - doWork Started")

        getProspectsToSyncUseCase.value.getProspects(ProspectStatus.TO_PARSE_CV)
            .map {
                // Launched children share the scope, so a failure in one cancels the rest and
                // propagates out of doWork. With no prospects, joinAll returns at once.
                launch {
                    parseProspectCVUseCase.value.parseProspectCV(it.id)
                }
            }
            .joinAll()

        Log2.log("ParseProspectCV - doWork Completes")

        return@coroutineScope Result.success()
    }

    companion object {
        private val uploadRequest = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<ParseProspectCVWorker>()
                .setConstraints(uploadRequest)
                .addTag("ParseCVWorker")
                .build()
        }
    }
}
