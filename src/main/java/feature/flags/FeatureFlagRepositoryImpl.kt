/*
 * Fetches the feature flag names from the API as a single-emission Flow and passes failures
 * through unchanged. On success, it stores a non-empty list as a string set in preferences before
 * emitting the list.
 */
package feature.flags

import api.response.Result
import app.apiwrapper.apiWrapperCall
import app.data.strings.StringListSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import preferences.PreferenceStore

class FeatureFlagRepositoryImpl(
    private val featureFlagApi: FeatureFlagApi,
    private val preferences: PreferenceStore,
) : StringListSource {

    override suspend fun fetchStringList(): Flow<Result<List<String>>> {
        return flow {
            when (val result = apiWrapperCall { featureFlagApi.fetchFeatureFlags() }) {
                is Result.Success -> {
                    val activeFeatures = result.value.features.orEmpty()
                    // An empty or missing list leaves the previously stored set untouched but is
                    // still emitted as a success.
                    if (activeFeatures.isNotEmpty()) {
                        val prefFlags = HashSet<String>()
                        prefFlags.addAll(activeFeatures)
                        preferences.putStringSet("prefs_key_feature_set", prefFlags)
                    }
                    emit(Result.Success(activeFeatures))
                }
                is Result.Failure -> emit(result as Result<List<String>>)
            }
        }
    }
}
