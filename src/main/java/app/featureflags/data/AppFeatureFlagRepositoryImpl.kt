/*
 * Fetches feature flags for the configured app name and version from the remote API, maps the DTO
 * to the domain list and stores it as a single JSON string in a Preferences DataStore.
 * getFeatureFlags reads only that DataStore and decodes the JSON on each emission. Until a fetch
 * has succeeded, readers see a default-constructed AppFeatureFlagList, and every later successful
 * fetch replaces the stored string.
 */
package app.featureflags.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.featureflags.AppFeaturesApi
import app.featureflags3.AppFeatureFlagSource
import app.log.Log2 as Log
import app.network.safeApiCall
import app.result.Result
import com.torteria.appFeatureFlagData.model.AppFeaturesDto
import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList
import com.google.gson.Gson as JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppFeatureFlagRepositoryImpl(
    private val appFeatureFlagApi: AppFeaturesApi,
    private val appName: String,
    private val appVersion: Int,
    private val dataStore: DataStore<Preferences>,
) : AppFeatureFlagSource {
    companion object {
        /**
         * This key holds the whole serialized flag list, and MappingCollector reads it while
         * fetchFeatureFlags writes it, so the two must stay the same.
         */
        private val FEATURE_FLAGS_KEY: Preferences.Key<String> = stringPreferencesKey("key_app_feature_flags")
    }

    override fun getFeatureFlags(): Flow<AppFeatureFlagList> = AppFeatureFlagListFlow(dataStore.data)

    /**
     * A hand-written Flow that wraps the downstream collector, so each Preferences snapshot from
     * the DataStore is mapped to a flag list as it arrives.
     */
    class AppFeatureFlagListFlow(private val flow: Flow<Preferences>) : Flow<AppFeatureFlagList> {
        class MappingCollector(private val collector: FlowCollector<AppFeatureFlagList>) :
            FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                val string = value[FEATURE_FLAGS_KEY]
                val flagList =
                    string?.let {
                        // If the key is missing or the stored JSON cannot be parsed, the collector
                        // emits a default list and the flow does not fail.
                        try {
                            JsonConverter().fromJson(it, AppFeatureFlagList::class.java)
                        } catch (e: Exception) {
                            AppFeatureFlagList()
                        }
                    } ?: AppFeatureFlagList()
                collector.emit(flagList)
            }
        }

        override suspend fun collect(collector: FlowCollector<AppFeatureFlagList>) {
            this.flow.collect(MappingCollector(collector))
        }
    }

    override suspend fun fetchFeatureFlags(): Result<Unit> {
        val featuresResult =
            safeApiCall(Dispatchers.IO) {
                appFeatureFlagApi.getAppFeatures(
                    appName,
                    appVersion,
                )
            }

        when (featuresResult) {
            is Result.Error -> {
                Log.info("App Feature Flags not fetched")
                return featuresResult as Result<Unit>
            }
            else -> {
                val features = (featuresResult as Result.Success<AppFeaturesDto?>).value
                val appFeatureFlagsDto = features?.let { mapToDomain(it) }

                // A successful call with a null body is reported as a ResponseError and leaves the
                // stored flags as they were.
                if (appFeatureFlagsDto != null) {
                    Log.info("App Feature Flags fetched - $appFeatureFlagsDto")
                    // The existing preferences are copied and only the flag key is overwritten, so
                    // other entries in this DataStore are kept.
                    dataStore.updateData { preferences ->
                        preferences.toMutablePreferences().also { modifiedPreferences ->
                            modifiedPreferences[FEATURE_FLAGS_KEY] =
                                JsonConverter()
                                    .toJson(
                                        appFeatureFlagsDto,
                                        AppFeatureFlagList::class.java,
                                    )
                        }
                    }
                    return Result.Success(Unit)
                } else {
                    Log.info("App Feature Flags not fetched - null")
                    return Result.Error.ResponseError() as Result<Unit>
                }
            }
        }
    }

    private fun mapToDomain(dto: AppFeaturesDto): AppFeatureFlagList =
        AppFeatureFlagList(
            allFeatures = dto.allFeatures?.toList() ?: emptyList(),
            enabledFeatures = dto.enabledFeatures?.toList() ?: emptyList(),
            featureVersions =
                dto.featureVersions
                    ?.filter { version -> version.page != null && version.type != null }
                    ?.associate { version ->
                        version.page!!.lowercase() to
                            version.type!!.lowercase()
                    } ?: emptyMap(),
        )
}
