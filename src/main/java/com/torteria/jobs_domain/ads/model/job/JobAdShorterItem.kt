/*
 * Pairs an externalId with a jobAdUuid, both required non-null strings.
 */
package com.torteria.jobs_domain.ads.model.job

import androidx.annotation.Keep

@Keep
data class JobAdShorterItem(
    val externalId: String,
    val jobAdUuid: String,
)
