/*
 * Describes one job listing with optional location, employment type, experience level and ad
 * details, and turns those nullable parts into display strings that are empty rather than null.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class FenvaNoItem(
    val jobExternalId: String,
    val jobAdUuid: String,
    val jobAdTitle: String,
    val id: String? = null,
    val title: String,
    val location: JobAdLocationItem? = null,
    val locationString: String? = null,
    val typeOfEmployment: TypeOfEmploymentItem? = null,
    val experienceLevel: ExperienceLevelItem? = null,
    val jobAd: JobAdMoreDetailsItem? = null,
    val applyOnWebUrl: String? = null
) {

    /**
     * Joins non-empty parts in the order city, upper-cased country code, country with ", ", e.g.
     * city "Lyon", code "fr", empty country gives "Lyon, FR".
     */
    fun getLocationLabel(): String {
        val locationInfo = mutableListOf<String>()

        location?.let {
            if (it.city.isNotEmpty()) {
                locationInfo.add(it.city)
            }
            if (it.countryCode.isNotEmpty()) {
                locationInfo.add(it.countryCode.uppercase())
            }
            if (it.country.isNotEmpty()) {
                locationInfo.add(it.country)
            }
        }

        // Uses locationString only when nothing was added, whether location is null or all three
        // fields are empty; if that is null too, returns "".
        return if (locationInfo.isNotEmpty()) {
            locationInfo.joinToString(", ")
        } else {
            locationString ?: ""
        }
    }

    fun getEmploymentLabel() = typeOfEmployment?.label ?: ""

    fun getExperienceLabel() = experienceLevel?.label ?: ""
}
