package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

/**
 * Empty strings mean a part is absent from the location label.
 */
@Keep
data class JobAdLocationItem(
    val countryCode: String,
    val country: String,
    val region: String,
    val city: String,
    val regionCode: String,
)
