package com.torteria.core_domain.auth

import androidx.annotation.Keep

/**
 * A login method. [value] is the grant name the server lists for a login (oauth/grant-types) and
 * takes as grant_type.
 */
@Keep
enum class AuthType(@JvmField val value: String) {
    EMAIL("magic_code"),
    SSO("web_sso"),
    PASSWORD("password")
}
