/*
 * Kept wrapper holding a non-null list of SourceDto records.
 */
package com.torteria.kiosk_config_data.model

import androidx.annotation.Keep

@Keep
data class SourceListDto (
    val sources: List<SourceDto>
)
