/*
 * Reply naming the login grant, plus a web SSO URL that may be null.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AuthTypeResponseDto(
    @b_2("grant_name")
    val grantName: String,
    @b_2("web_sso_url")
    val webSSOUrl: String?
)
