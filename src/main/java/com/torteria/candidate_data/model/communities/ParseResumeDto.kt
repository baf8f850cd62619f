/*
 * Wraps a parsed resume with an error code and maintenance flag; no field has a default, so absent
 * keys give null.
 */
package com.torteria.candidate_data.model.communities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ParseResumeDto(
    @b_2("parsedResume")
    val parsedResume: CommunityProspectDto,
    @b_2("errorCode")
    val errorCode: String?,
    @b_2("maintenance")
    val maintenance: Boolean?,
)
