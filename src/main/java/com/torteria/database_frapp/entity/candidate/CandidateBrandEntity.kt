/*
 * Wraps one non-null brandName; @Keep keeps code shrinking from removing or renaming it.
 */
package com.torteria.database_frapp.entity.candidate

import androidx.annotation.Keep

@Keep
data class CandidateBrandEntity(
    val brandName: String
)
