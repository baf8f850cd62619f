/*
 * Pairs two non-null strings, sourceTypeId and sourceId; as a data class, equality compares both.
 */
package com.torteria.database_frapp.entity.candidate

import androidx.annotation.Keep

@Keep
data class CandidateSourceEntity(
    val sourceTypeId: String,
    val sourceId: String
)
