/*
 * User profile nested in the session ping reply, mapped field by field from camelCase JSON keys by
 * Gson.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only accessAllowed (false) and companyName have defaults and non-null types; every other
 * property is nullable with no default.
 */
@Keep
data class UserDto(
    @b_2("accountState")
    val accountState: String?,
    @b_2("lastName")
    val lastName: String?,
    @b_2("image")
    val image: String?,
    @b_2("clientId")
    val clientId: String?,
    @b_2("roles")
    val roles: List<String>?,
    @b_2("externalId")
    val externalId: String?,
    @b_2("accessAllowed")
    val accessAllowed: Boolean = false,
    @b_2("firstName")
    val firstName: String?,
    @b_2("id")
    val id: String?,
    @b_2("email")
    val email: String?,
    @b_2("companyName")
    val companyName: String = ""
)
