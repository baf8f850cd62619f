/*
 * Holds three ids that may each be null, so readers must handle absence.
 */
package com.torteria.database_frapp.entity.candidate

import androidx.annotation.Keep

@Keep
data class JobApplicationEntity(
    val jobApplicationId: String?,
    val profileUUID: String?,
    val hashCodeUUID: String?
)
