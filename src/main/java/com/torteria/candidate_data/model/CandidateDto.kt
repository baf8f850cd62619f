/*
 * Carries one candidate record that Gson reads from or writes to JSON, with nested DTOs for
 * attachments, education, employment, Facebook, LinkedIn and location. Every property is nullable
 * and defaults to null, so a key missing from the JSON leaves its property null instead of failing
 * the parse.
 */
package com.torteria.candidate_data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CandidateDto (
    @b_2("lastName") val lastName: String? = null,
    @b_2("attachments") val attachments: List<AttachmentsItemDto?>? = null,
    @b_2("twitterAccount") val twitterAccount: String? = null,
    @b_2("rating") val rating: String? = null,
    @b_2("educationHistory") val educationHistory: List<EducationHistoryItemDto?>? = null,
    @b_2("password") val password: String? = null,
    @b_2("state") val state: String? = null,
    @b_2("email") val email: String? = null,
    @b_2("createDate") val createDate: String? = null,
    @b_2("summary") val summary: String? = null,
    @b_2("xsCookie") val xsCookie: String? = null,
    @b_2("modifyDate") val modifyDate: String? = null,
    @b_2("avatarUrl") val avatarUrl: String? = null,
    @b_2("facebook") val facebook: FacebookDto? = null,
    @b_2("hashCodeUUID") val hashCodeUUID: String? = null,
    @b_2("linkedIn") val linkedIn: LinkedInDto? = null,
    @b_2("indeedId") val indeedId: String? = null,
    @b_2("birthDate") val birthDate: String? = null,
    @b_2("employmentHistory") val employmentHistory: List<EmploymentHistoryItemDto?>? = null,
    @b_2("firstName") val firstName: String? = null,
    @b_2("skypeId") val skypeId: String? = null,
    @b_2("candidatePortalId") val candidatePortalId: String? = null,
    @b_2("phone") val phone: String? = null,
    @b_2("location") val location: Location? = null,
    @b_2("_id") val id: String? = null
)
