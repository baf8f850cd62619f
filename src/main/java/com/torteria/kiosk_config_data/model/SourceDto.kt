/*
 * Kept source record whose sourceId is required, other fields nullable.
 */
package com.torteria.kiosk_config_data.model

import androidx.annotation.Keep

@Keep
data class SourceDto (
    val sourceId: String,
    val sourceTypeId: String?,
    val sourceLabel: String?
)
