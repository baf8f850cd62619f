/*
 * One titled block of text, used by SectionsEntity for each job ad section.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class SectionEntity(
    val title: String,
    val text: String
)
