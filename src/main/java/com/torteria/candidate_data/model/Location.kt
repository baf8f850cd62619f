/*
 * Gson-mapped address with coordinates; every field is a nullable string defaulting to null.
 */
package com.torteria.candidate_data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops shrinking tools from stripping the class; lat and lng are strings, so callers must
 * parse them as numbers.
 */
@Keep
data class Location(

	@b_2("zip")
	val zip: String? = null,

	@b_2("country")
	val country: String? = null,

	@b_2("regionCode")
	val regionCode: String? = null,

	@b_2("lng")
	val lng: String? = null,

	@b_2("city")
	val city: String? = null,

	@b_2("countryCode")
	val countryCode: String? = null,

	@b_2("location")
	val location: String? = null,

	@b_2("state")
	val state: String? = null,

	@b_2("addressLine")
	val addressLine: String? = null,

	@b_2("lat")
	val lat: String? = null
)
