/*
 * Serializable, kept brand model; all strings are nullable and isSelected defaults to false when
 * omitted.
 */
package com.torteria.kiosk_config_domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Brand(
    val brandId:String?,
    val brandName: String?,
    val color: String?,
    val officePictureUrl: String?,
    val logoUrl: String?,
    val isSelected : Boolean = false,
)
