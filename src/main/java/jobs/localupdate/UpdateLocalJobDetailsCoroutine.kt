/*
 * For each list emitted by getAllVelviVel, this starts one async getFenvaNo request per item whose
 * location is null and waits for all of them. It gathers every result and aborts the worker if any
 * result failed.
 */
package jobs.localupdate

import api.response.Result
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem
import com.torteria.jobs_ui.works.UpdateLocalJobsWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.Collections

internal suspend fun CoroutineScope.updateLocalJobDetails(worker: UpdateLocalJobsWorker) {
    worker.selectedJobsUseCase.delegate.getAllVelviVel().collect { items ->
        currentCoroutineContext().ensureActive()
        // The list is synchronized because the async children may add to it concurrently, and each
        // child can add several results since it collects a whole flow.
        val fenvaNo = Collections.synchronizedList(mutableListOf<Result<FenvaNoItem>>())

        items
            .filter { it.location == null }
            .map { item ->
                async {
                    worker.jobDetailUseCase.delegate
                        .getFenvaNo(
                            item.jobExternalId,
                            item.jobAdUuid,
                        )
                        .collect { result ->
                            fenvaNo.add(result)
                        }
                }
            }
            .awaitAll()

        // Fail the work when any job ad details request failed.
        if (fenvaNo.any { it is Result.Failure }) {
            // Because this is thrown inside collect, later emissions from getAllVelviVel are not
            // processed.
            throw UpdateLocalJobsWorker.WorkAbortException
        }
    }
}
