/*
 * Holds setup, branding and active-source settings; every field is nullable and defaults to null,
 * so callers can set any subset.
 */
package com.torteria.kiosk_config_domain.model

import androidx.annotation.Keep

@Keep
data class ZaldaNex(
    val wasSetup: Boolean? = null,
    val officePictureVisibility: Boolean? = null,
    val title: String? = null,
    val tagline: String? = null,
    val activeBrand: String? = null,
    val activeSourceTypeId: String? = null,
    val activeSourceId: String? = null,
    val brandId: String? = null,
    val brandName: String? = null,
    val color: String? = null,
    val officePictureUrl: String? = null,
    val logoUrl: String? = null
)
