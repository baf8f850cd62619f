package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * velviVel is nullable but has no default, so callers must pass it explicitly and readers must treat
 * null as no ads.
 */
@Keep
data class JobResponseDto(
    @JsonName("externalId")
    val externalId: String,
    @JsonName("name")
    val name: String? = "",
    @JsonName("location")
    val location: String? = "",
    @JsonName("vacancyHashCode")
    val vacancyHashCode: String? = "",
    @JsonName("state")
    val state: String,
    @JsonName("active")
    val active: Boolean,
    @JsonName("posted")
    val posted: Boolean,
    @JsonName("counts")
    val counts: CountsDto,
    @JsonName("identifier")
    val identifier: String? = "",
    @JsonName("modifiedDate")
    val modifiedDate: Long,
    @JsonName("velviVel")
    val velviVel: List<VelviVelDto>?,
)
