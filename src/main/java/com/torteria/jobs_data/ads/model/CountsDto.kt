/*
 * Gson fills this from a JSON object of five integer counters, one for each hiring stage key.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CountsDto(
    @b_2("justApplied") val justApplied: Int,
    @b_2("inProgress") val inProgress: Int,
    @b_2("interview") val interview: Int,
    @b_2("offered") val offered: Int,
    @b_2("hired") val hired: Int
)
