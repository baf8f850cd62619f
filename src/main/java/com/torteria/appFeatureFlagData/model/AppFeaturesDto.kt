/*
 * Gson-mapped feature-flag payload with all features, enabled features and version entries; any
 * list is null when its key is absent.
 */
package com.torteria.appFeatureFlagData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class AppFeaturesDto(
    @JsonField("allFeatures") val allFeatures: List<String>?,
    @JsonField("enabledFeatures") val enabledFeatures: List<String>?,
    @JsonField("featureVersions") val featureVersions: List<FeatureVersionDto>?
)
