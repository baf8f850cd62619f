/*
 * Holds a job ad location as country, region and city names alongside country and region codes,
 * with every field non-null.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class JobAdLocationEntity(
    val countryCode: String,
    val country: String,
    val region: String,
    val city: String,
    val regionCode: String
)
