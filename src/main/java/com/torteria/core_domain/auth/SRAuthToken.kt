/*
 * Carries access and refresh token strings, a tokenType, and expiresIn and currentTime as Longs.
 */
package com.torteria.core_domain.auth

import androidx.annotation.Keep

@Keep
data class SRAuthToken(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresIn: Long,
    val currentTime: Long
)
