/*
 * Domain copy of the location suggestion that is Parcelable, so it can be carried in Android
 * Bundles and Intents; every field is optional.
 */
package com.torteria.components_domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LocationSuggestion(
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
) : Parcelable
