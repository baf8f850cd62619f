/*
 * Holds an address bound to JSON keys via Gson; each field defaults to an empty string except
 * location, which defaults to null.
 */
package com.torteria.candidate_data.model.communities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Location(
    @b_2("zip")
    val zip: String? = "",
    @b_2("country")
    val country: String? = "",
    @b_2("city")
    val city: String? = "",
    @b_2("location")
    val location: String? = null,
    @b_2("state")
    val state: String? = "",
    @b_2("addressLine")
    val addressLine: String? = ""
)
