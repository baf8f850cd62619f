/*
 * Holds a list of jobs read from the JSON key results, which may be null, and a totalFound count.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class JobsResponseDto(
    @JsonName("results")
    val result: List<JobResponseDto>?,
    @JsonName("totalFound")
    val totalFound: Int
)
