package com.torteria.core_domain.profile

import androidx.annotation.Keep

/**
 * The signed-in recruiter as the session ping returns it. Callers take only [User] as a signed-in
 * user with a tenant ([User.externalId]); no user at all is null.
 */
@Keep
sealed class SRUser {

    @Keep
    data class User(
        @JvmField val accountState: String,
        @JvmField val lastName: String,
        @JvmField val image: String,
        @JvmField val externalId: String,
        @JvmField val accessAllowed: Boolean,
        @JvmField val firstName: String,
        @JvmField val id: String,
        @JvmField val email: String,
        @JvmField val companyName: String,
        @JvmField val roles: List<String>
    ) : SRUser()
}
