/*
 * Gson model of a token response holding access and refresh tokens, type and expiry.
 */
package com.torteria.core_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Although these fields are non-null Kotlin types, Gson may still leave one null when its key is
 * missing.
 */
@Keep
data class SRAuthTokenResponseDto(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Long
)
