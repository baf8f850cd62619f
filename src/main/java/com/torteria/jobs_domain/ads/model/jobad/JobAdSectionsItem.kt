/*
 * Wraps an ordered list of titled text sections for one job ad.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class JobAdSectionsItem(
    val sections: List<SectionItem>
)
