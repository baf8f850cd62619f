/*
 * One page and type pair from the feature-flag JSON; each is null when its key is missing.
 */
package com.torteria.appFeatureFlagData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class FeatureVersionDto(
    @JsonField("page") val page: String?,
    @JsonField("type") val type: String?
)
