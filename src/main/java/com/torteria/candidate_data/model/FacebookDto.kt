/*
 * Carries Facebook profile identifiers and credentials read from JSON; each property is nullable
 * and defaults to null, so missing keys stay null.
 */
package com.torteria.candidate_data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FacebookDto(
        @b_2("profileUrl")
        val profileUrl: String? = null,
        @b_2("profileId")
        val profileId: String? = null,
        @b_2("secret")
        val secret: String? = null,
        @b_2("token")
        val token: String? = null
)
