/*
 * Gson maps the id and display label strings of an experience level from JSON.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ExperienceLevelDto(
    @b_2("id") val id: String,
    @b_2("label") val label: String
)
