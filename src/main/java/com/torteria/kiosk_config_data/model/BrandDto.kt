/*
 * Kept data holder for a brand; only the id is non-null.
 */
package com.torteria.kiosk_config_data.model

import androidx.annotation.Keep

@Keep
data class BrandDto(
    val id: String,
    val name: String?,
    val color: String?,
    val officePictureUrl: String?,
    val logoUrl: String?
)
