/*
 * Token reply that Gson fills by mapping snake_case JSON keys onto camelCase properties.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is declared non-null and none has a default.
 */
@Keep
data class AuthTokenResponseDto(
    @b_2("access_token")
    val accessToken: String,
    @b_2("refresh_token")
    val refreshToken: String,
    @b_2("token_type")
    val tokenType: String,
    @b_2("expires_in")
    val expiresIn: Long
)
