/*
 * Holds a country's id and optional name as a plain record.
 */
package com.torteria.components_data.model

import androidx.annotation.Keep

@Keep
data class CountryDto(
    val id: String,
    val name: String?
)
