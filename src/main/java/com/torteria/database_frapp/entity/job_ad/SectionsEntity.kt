/*
 * Groups the four job ad text sections, each nullable so any one may be missing independently of
 * the others.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class SectionsEntity(
    val companyDescription: SectionEntity?,
    val jobDescription: SectionEntity?,
    val qualifications: SectionEntity?,
    val additionalInformation: SectionEntity?
)
