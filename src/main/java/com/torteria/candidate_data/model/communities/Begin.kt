/*
 * Month and year pair; omitted JSON keys keep the default 0, while explicit nulls become null.
 */
package com.torteria.candidate_data.model.communities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Begin(

	@b_2("month")
	val month: Int? = 0,

	@b_2("year")
	val year: Int? = 0
)
