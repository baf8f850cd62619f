/*
 * Collects the feature-flag string-list flow from the sync worker's use case, checking for
 * cancellation on each emission. The first Failure stops collection by throwing the worker's stop
 * exception, while successes and nulls are ignored.
 */
package app.featureflags2

import api.response.Result
import com.torteria.feature_flag_ui.worker.SyncFeatureFlagWorker
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class FetchFeatureFlagsJob(
    private val worker: SyncFeatureFlagWorker,
) {
    suspend fun fetchFeatureFlags() {
        worker.syncFeatureFlagUseCase.repository.fetchStringList().collect(FeatureFlagCollector())
    }

    private class FeatureFlagCollector : FlowCollector<Result<*>?> {
        override suspend fun emit(value: Result<*>?) {
            coroutineContext.ensureActive()
            if (value is Result.Failure) {
                throw SyncFeatureFlagWorker.WorkerStopException
            }
        }
    }
}
