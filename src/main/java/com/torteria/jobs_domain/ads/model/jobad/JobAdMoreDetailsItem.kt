/*
 * Holds a job ad's extra details and flattens its optional sections into a list.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class JobAdMoreDetailsItem(
    val uuid: String,
    val title: String,
    val sections: SectionsItem?,
    val language: String?,
    val privacyPolicyUrl: String?,
) {

    /**
     * Adds job description, qualifications, then additional information, skipping each missing
     * one, so null sections gives an empty list.
     */
    fun createSectionItemList(): List<SectionItem> {
        val list = ArrayList<SectionItem>()
        sections?.jobDescription?.also { list.add(it) }
        sections?.qualifications?.also { list.add(it) }
        sections?.additionalInformation?.also { list.add(it) }
        return list
    }
}
