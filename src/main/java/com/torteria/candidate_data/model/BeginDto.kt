/*
 * Holds a date as nullable day, month and year parts; an absent JSON key leaves its part null.
 */
package com.torteria.candidate_data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BeginDto(

	@field:b_2("month")
	val month: Int? = null,

	@field:b_2("year")
	val year: Int? = null,

	@field:b_2("day")
	val day: Int? = null
)
