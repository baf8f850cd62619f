package appfeatureflagstore

import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferences DataStore file of the app feature flags; AppComponent reads the delegate and
 * hands the store to AppFeatureFlagRepositoryImpl. One store per process and file.
 */
object AppFeatureFlagStore {
    val dataStoreDelegate = preferencesDataStore(name = "app_feature_flags")
}
