/*
 * Groups up to four optional description sections of a job, each a DetailsDto read from its own
 * JSON key; any of them may be null.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class SectionsDto(
    @JsonName("companyDescription")
    val companyDescription: DetailsDto?,
    @JsonName("jobDescription")
    val jobDescription: DetailsDto?,
    @JsonName("qualifications")
    val qualifications: DetailsDto?,
    @JsonName("additionalInformation")
    val additionalInformation: DetailsDto?
)
