/*
 * Holds one employment history entry read from JSON by Gson, with each property bound to the key
 * named in its annotation.
 */
package com.torteria.candidate_data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null; begin,
 * location and linkedInId hold nested DTO types.
 */
@Keep
data class EmploymentHistoryItemDto(
        @b_2("uid")
        val uid: String? = null,
        @b_2("current")
        val current: Boolean? = null,
        @b_2("size")
        val size: String? = null,
        @b_2("employer")
        val employer: String? = null,
        @b_2("description")
        val description: String? = null,
        @b_2("end")
        val end: String? = null,
        @b_2("location")
        val location: Location? = null,
        @b_2("industry")
        val industry: String? = null,
        @b_2("position")
        val position: String? = null,
        @b_2("begin")
        val begin: BeginDto? = null,
        @b_2("linkedInId")
        val linkedInId: LinkedInDto? = null
)
