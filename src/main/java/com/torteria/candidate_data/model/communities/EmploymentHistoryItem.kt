/*
 * Holds one employment entry bound to JSON keys via Gson; begin lacks a default, so absent keys
 * stay null rather than empty.
 */
package com.torteria.candidate_data.model.communities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class EmploymentHistoryItem(
    @b_2("current")
    val current: Boolean? = false,
    @b_2("description")
    val description: String? = "",
    @b_2("position")
    val position: String? = "",
    @b_2("begin")
    val begin: Begin?,
)
