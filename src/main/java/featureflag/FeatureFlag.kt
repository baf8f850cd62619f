package featureflag

import preferences.PreferenceStore

/**
 * Reads the user's feature flags that the feature-flag sync stored under "prefs_key_feature_set"
 * (feature.flags.FeatureFlagRepositoryImpl); AppComponent calls it FeatureFlagReader.
 */
class FeatureFlag(private val preferences: PreferenceStore) {
    /** True when the last sync listed [feature]; false before any sync. */
    fun isEnabled(feature: String): Boolean =
        preferences.getStringSet("prefs_key_feature_set")?.contains(feature) ?: false
}
