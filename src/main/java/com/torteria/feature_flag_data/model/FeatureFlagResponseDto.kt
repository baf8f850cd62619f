/*
 * Gson fills features from the JSON "features" key through the SerializedName alias; the list may
 * be null.
 */
package com.torteria.feature_flag_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FeatureFlagResponseDto(
    @b_2("features") val features: List<String>?
)
