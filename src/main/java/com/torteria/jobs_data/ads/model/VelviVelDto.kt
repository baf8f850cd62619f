/*
 * Describes one velviVel entry of a job, read from snake_case JSON keys whose names the Kotlin
 * properties copy unchanged.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only visibility and visibility_name are nullable; every other field is required.
 */
@Keep
data class VelviVelDto(
    @JsonName("uuid")
    val uuid: String,
    @JsonName("posting_id")
    val posting_id: Long,
    @JsonName("job_title")
    val job_title: String,
    @JsonName("visibility")
    val visibility: String? = "",
    @JsonName("language_id")
    val language_id: String,
    @JsonName("is_default")
    val is_default: Boolean,
    @JsonName("create_timestamp")
    val create_timestamp: Long,
    @JsonName("visibility_name")
    val visibility_name: String? = ""
)
