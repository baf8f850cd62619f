/*
 * Extended job ad details where uuid and title are required, while sections, language and privacy
 * policy URL may be null, so readers must handle their absence.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class JobAdMoreDetailsEntity(
    val uuid: String,
    val title: String,
    val sections: SectionsEntity?,
    val language: String?,
    val privacyPolicyUrl: String?
)
