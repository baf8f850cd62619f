/*
 * Holds a country's id and language, and only its name may be null.
 */
package com.torteria.database_frapp.entity.country

import androidx.annotation.Keep

@Keep
data class CountryEntity(
    val id: String,
    val name: String?,
    val language: String
)
