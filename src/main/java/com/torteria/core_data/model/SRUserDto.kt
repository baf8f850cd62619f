/*
 * Gson model of a user's profile, account state, roles and access flag, nested in
 * SRSessionPingResponseDto.
 */
package com.torteria.core_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin defaults on accessAllowed and companyName hold only when the constructor runs, and
 * Gson deserialization may skip the constructor, so it may leave those fields unset.
 */
@Keep
data class SRUserDto(
    @SerializedName("accountState")
    val accountState: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("roles")
    val roles: List<String>?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("accessAllowed")
    val accessAllowed: Boolean = false,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("companyName")
    val companyName: String = ""
)
