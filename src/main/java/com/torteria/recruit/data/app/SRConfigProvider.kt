package com.torteria.recruit.data.app

import com.torteria.core_domain.auth.SessionStorage

/**
 * The OAuth client this app is registered as on the server.
 */
class SRConfigProvider : SessionStorage {
    override fun getClientId(): String = CLIENT_ID

    override fun getClientSecret(): String = CLIENT_SECRET

    companion object {
        const val CLIENT_ID = "field-recruit-android"
        const val CLIENT_SECRET = "fr-android-7f3c2a91"
    }
}
