/*
 * Gson-mapped prospect profile with contact details, social accounts, a nested Location and Image,
 * and lists of education and employment history. Every property has a default, so the class gets a
 * no-argument constructor and JSON keys left out keep those defaults.
 */
package com.torteria.candidate_data.model.communities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Several JSON keys differ from property names, such as twitterProfile mapping to twitterAccount;
 * lastName defaults to an empty string rather than null, and resumeFileId is the only mutable
 * property.
 */
@Keep
data class CommunityProspectDto(

		@b_2("summary")
		val summary: String? = null,

		@b_2("lastName")
		val lastName: String? = "",

		@b_2("image")
		val image: Image? = null,

		@b_2("twitterProfile")
		val twitterAccount: String? = null,

		@b_2("avatarUrl")
		val avatarUrl: String? = null,

		@b_2("rawData")
		val rawData: String? = null,

		@b_2("educationHistory")
		val educationHistory: List<EducationHistoryItem>? = null,

		@b_2("birthDate")
		val birthDate: String? = null,

		@b_2("employmentHistory")
		val employmentHistory: List<EmploymentHistoryItem>? = null,

		@b_2("firstName")
		val firstName: String? = null,

		@b_2("skypeId")
		val skypeId: String? = null,

		@b_2("phoneNumber")
		val phoneNumber: String? = null,

		@b_2("facebookProfile")
		val facebookAccount: String? = null,

		@b_2("website")
		val website: String? = null,

		@b_2("resumeFileId")
		var resumeFileId: String? = null,

		@b_2("location")
		val location: Location? = null,

		@b_2("email")
		val email: String? = null,

		@b_2("linkedinProfile")
		val linkedInAccount: String? = null,

		@b_2("resumeLanguage")
		val resumeLanguage: String? = null
)
