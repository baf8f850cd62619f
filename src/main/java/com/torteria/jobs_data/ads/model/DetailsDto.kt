/*
 * Gson maps the title and text strings of a JSON object onto this pair.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DetailsDto(
    @b_2("title") val title: String,
    @b_2("text") val text: String
)
