/*
 * Flat record of one location suggestion; every field is nullable and defaults to null, so a
 * partial suggestion still builds.
 */
package com.torteria.components_data.model

import androidx.annotation.Keep

@Keep
data class LocationSuggestionDto(
    val locationType: String? = null,
    val id: String? = null,
    val countryCode: String? = null,
    val country: String? = null,
    val lat: Float? = null,
    val lng: Float? = null,
    val text: String? = null,
    val displayString: String? = null,
    val city: String? = null,
    val region: String? = null,
    val regionCode: String? = null
)
