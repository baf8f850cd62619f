package com.torteria.core_domain.auth

/**
 * The app's OAuth client credentials, sent with every token request.
 */
interface SessionStorage {
    fun getClientId(): String

    fun getClientSecret(): String
}
