/*
 * Holds one entry of a candidate's education history as Gson-mapped JSON, where every property but
 * location defaults to null.
 */
package com.torteria.candidate_data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Since every parameter has a default, a missing location key leaves location as an empty string,
 * not null.
 */
@Keep
data class EducationHistoryItemDto(
    @b_2("uid") val uid: String? = null,
    @b_2("institution") val institution: String? = null,
    @b_2("current") val current: Boolean? = null,
    @b_2("major") val major: String? = null,
    @b_2("degree") val degree: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("location") val location: String = "",
    @b_2("end") val end: String? = null,
    @b_2("begin") val begin: String? = null,
    @b_2("structuredLocation") val structuredLocation: String? = null
)
