/*
 * Holds one education entry bound to JSON keys through Gson.
 */
package com.torteria.candidate_data.model.communities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so absent keys keep those defaults.
 */
@Keep
data class EducationHistoryItem(
    @b_2("institution")
    val institution: String? = "",
    @b_2("current")
    val current: Boolean? = false,
    @b_2("major")
    val major: String? = "",
    @b_2("degree")
    val degree: String? = "",
    @b_2("location")
    val location: String? = ""
)
