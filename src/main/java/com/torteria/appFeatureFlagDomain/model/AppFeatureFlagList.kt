/*
 * Non-null domain form of the feature flags, with versions held as a string map; every field
 * defaults to empty.
 */
package com.torteria.appFeatureFlagDomain.model

import androidx.annotation.Keep

@Keep
data class AppFeatureFlagList(
    val allFeatures: List<String> = emptyList(),
    val enabledFeatures: List<String> = emptyList(),
    val featureVersions: Map<String, String> = emptyMap(),
)
