/*
 * Pairs an employment type id with its label, both read as non-null JSON strings.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class TypeOfEmploymentDto(
    @JsonName("id")
    val id: String,
    @JsonName("label")
    val label: String
)
