package usecase

import api.response.Result
import feature.flags.FeatureFlagRepositoryImpl
import kotlinx.coroutines.flow.Flow

/**
 * Syncs the user's feature flags: the flow fetches them, stores them and emits the result
 * (AppComponent calls it featureflag.FeatureFlagUseCase).
 */
class SyncFeatureFlagUseCase(@JvmField val repository: FeatureFlagRepositoryImpl) {
    suspend operator fun invoke(): Flow<Result<List<String>>> = repository.fetchStringList()
}
