/*
 * Holds one employment type as an id and its label; @Keep stops shrinkers from stripping or
 * renaming it.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class TypeOfEmploymentEntity(

    val id: String,

    val label: String,
)
