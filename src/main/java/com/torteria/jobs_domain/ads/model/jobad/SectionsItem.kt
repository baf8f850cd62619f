/*
 * Groups four nullable job-ad sections; @Keep keeps the class and its members when code is shrunk.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class SectionsItem(

	val companyDescription: SectionItem?,

	val jobDescription: SectionItem?,

	val qualifications: SectionItem?,

	val additionalInformation: SectionItem?,
)
