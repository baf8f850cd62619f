/*
 * Gson builds this from a JSON job entry with nested location, employment type, experience level
 * and ad objects, any of which may be null.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from stripping the members that Gson sets by reflection.
 */
@Keep
data class FenvaNoResponseDto(
    @b_2("jobExternalId") val jobExternalId: String,
    @b_2("id") val id: String,
    @b_2("title") val title: String,
    @b_2("location") val location: JobAdLocationDto?,
    @b_2("typeOfEmployment") val typeOfEmployment: TypeOfEmploymentDto?,
    @b_2("experienceLevel") val experienceLevel: ExperienceLevelDto?,
    @b_2("jobAd") val jobAd: JobAdDto?,
    @b_2("applyOnWebUrl") val applyOnWebUrl: String? = ""
)
