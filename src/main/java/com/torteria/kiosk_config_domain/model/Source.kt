/*
 * Holds one source's id, optional type id and label, and a selection flag that defaults to false.
 */
package com.torteria.kiosk_config_domain.model

import androidx.annotation.Keep

@Keep
data class Source(
    val sourceId: String,
    val sourceTypeId: String?,
    val sourceLabel: String?,
    val isSelected: Boolean = false
)
