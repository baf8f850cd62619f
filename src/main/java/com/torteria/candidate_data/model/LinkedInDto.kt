/*
 * Holds LinkedIn profile details and credentials read from JSON, with the same fields as
 * FacebookDto plus pictureUrl and connections; every property is nullable and defaults to null.
 */
package com.torteria.candidate_data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LinkedInDto(
    @b_2("profileUrl")
    val profileUrl: String? = null,
    @b_2("profileId")
    val profileId: String? = null,
    @b_2("pictureUrl")
    val pictureUrl: String? = null,
    @b_2("secret")
    val secret: String? = null,
    @b_2("connections")
    val connections: String? = null,
    @b_2("token")
    val token: String? = null
)
