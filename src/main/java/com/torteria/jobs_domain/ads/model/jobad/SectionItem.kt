/*
 * Holds one job ad section as a title and its body text.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class SectionItem(
    val title: String,
    val text: String
)
