/*
 * Holds an experience level as an id paired with its display label.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class ExperienceLevelItem(
    val id: String,
    val label: String,
)
