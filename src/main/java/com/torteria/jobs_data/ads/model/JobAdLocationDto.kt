/*
 * Gson maps a location object from JSON; every part is nullable, so any missing key stays null.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class JobAdLocationDto(
    @b_2("countryCode") val countryCode: String?,
    @b_2("country") val country: String?,
    @b_2("region") val region: String?,
    @b_2("city") val city: String?,
    @b_2("regionCode") val regionCode: String?
)
