/*
 * Maps a job application from JSON, with a nested copy of the candidate; jobApplicationId reads
 * the _id key, and no property has a default value.
 */
package com.torteria.candidate_data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class JobApplicationDto(
        @b_2("candidateCarbonCopy")
        val candidateCarbonCopy: CandidateDto?,
        @b_2("profileUUID")
        val profileUUID: String?,
        @b_2("_id")
        val jobApplicationId: String?,
        @b_2("hashCodeUUID")
        val hashCodeUUID: String?
)
