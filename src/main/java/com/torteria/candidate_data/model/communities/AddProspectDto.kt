/*
 * Pairs a profile ID with a community application ID for Gson; Kotlin callers must supply both.
 */
package com.torteria.candidate_data.model.communities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AddProspectDto(

	@b_2("profileId")
	val profileId: String,

	@b_2("communityApplicationId")
	val communityApplicationId: String
)
